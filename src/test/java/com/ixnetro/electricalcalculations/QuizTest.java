/*
 * Takes the MCQ test the way a user does under Robolectric: from the home grid to the category
 * list, to a started quiz, and then through a whole four-question run whose countdown is driven by
 * advancing the main looper's clock. Each test clears the database singleton first, so the bundled
 * database is opened anew for that test. The last test writes a file under the app's database name
 * with a different table layout and version before the first database call, and expects the open
 * to fail with a message that names the table and shows the expected and found schemas.
 */
package com.ixnetro.electricalcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.Activities.HomeActivity;
import com.ixnetro.electricalcalculations.Activities.QuizActivity;
import com.ixnetro.electricalcalculations.Activities.QuizStartActivity;
import com.ixnetro.electricalcalculations.AppDb.Appdb;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The MCQ test as a user takes it, on the bundled question database, and the schema check that
 * guards that database.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Before
    public void freshDatabase() {
        // Drops any database instance kept from an earlier test so this test opens its own.
        Appdb.instance = null;
    }

    private static void idle() {
        // Runs tasks that are already due; idleFor is used below wherever the clock must advance.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeOpensTheCategoriesAndACategoryOpensItsQuiz() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getChildAt(5).performClick();
        Intent toQuiz = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), toQuiz.getComponent().getClassName());

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, toQuiz).setup().get();
        idle();
        assertEquals("MCQ Test", quiz.getActionBar().getTitle());
        RecyclerView list = quiz.findViewById(R.id.recyclerView);
        // Titles are compared as a set, so the test fixes which three categories are listed but
        // not their order.
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(Set.of("Basic Electricity", "AC Circuits", "Electrical Machines"), titles);

        View first = list.getChildAt(0);
        first.performClick();
        Intent toStart = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizStartActivity.class.getName(), toStart.getComponent().getClassName());
        String title = ((TextView) first.findViewById(R.id.title)).getText().toString();
        // The tapped row's title and the adapter's first item id must travel as the extras "title"
        // and "id", the same two extras the next test supplies when it starts a quiz directly.
        assertEquals(title, toStart.getStringExtra("title"));
        assertEquals(title, quiz.adapter.items.get(0).title);
        assertEquals(quiz.adapter.items.get(0).id, toStart.getIntExtra("id", 0));
    }

    @Test
    public void aQuizChecksAnswersCountsTheScoreAndEnds() {
        // Starts the quiz the way the category list would, here with category id 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizStartActivity.class)
                .putExtra("title", "Basic Electricity").putExtra("id", 1);
        QuizStartActivity quiz = Robolectric.buildActivity(QuizStartActivity.class, intent).setup().get();
        TextView question = quiz.findViewById(R.id.question);
        Button next = quiz.findViewById(R.id.next);
        assertEquals("Basic Electricity", quiz.getActionBar().getTitle());
        assertEquals("What is the unit of electrical resistance?", question.getText().toString());
        assertEquals("Ohm", ((RadioButton) quiz.findViewById(R.id.radio_button3)).getText().toString());
        assertEquals("Question No1/4", ((TextView) quiz.findViewById(R.id.total)).getText().toString());

        // Next with no option checked only shows a toast; it neither grades nor advances.
        next.performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());

        // The third option is right: it turns green, the others red, and the score counts it.
        ((RadioButton) quiz.findViewById(R.id.radio_button3)).setChecked(true);
        // Each question takes two presses: the first grades the checked option and relabels the
        // button "Next", and the second moves on.
        next.performClick();
        assertEquals("Answer 3 is correct", ((TextView) quiz.findViewById(R.id.textViewQuestion)).getText().toString());
        assertEquals(Color.GREEN, ((RadioButton) quiz.findViewById(R.id.radio_button3)).getCurrentTextColor());
        assertEquals(Color.RED, ((RadioButton) quiz.findViewById(R.id.radio_button1)).getCurrentTextColor());
        assertEquals("Score : 1", ((TextView) quiz.findViewById(R.id.score)).getText().toString());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        assertEquals("Question No 2 / 4", ((TextView) quiz.findViewById(R.id.total)).getText().toString());
        assertTrue(question.getText().toString().startsWith("A 12 V source"));

        // A wrong pick scores nothing; the timer is green, red from 10 seconds, and moves on at 0.
        ((RadioButton) quiz.findViewById(R.id.radio_button1)).setChecked(true);
        // The wrong pick on question 2 leaves the score at 1.
        next.performClick();
        assertEquals("Score : 1", ((TextView) quiz.findViewById(R.id.score)).getText().toString());
        TextView timer = quiz.findViewById(R.id.time1);
        // Advancing the looper clock drives the countdown: 5 seconds in, the timer text is still
        // green.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(quiz.getColor(R.color.green), timer.getCurrentTextColor());
        // 17 more seconds, 22 in all, turn it red.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertEquals(quiz.getColor(R.color.red), timer.getCurrentTextColor());
        // 10 more seconds, 32 in all, let the countdown run out, and question 3 appears without a
        // press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(question.getText().toString().startsWith("Which quantity"));

        // Question 3 arrived by timeout with nothing checked, so Next asks for an answer again.
        next.performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        ((RadioButton) quiz.findViewById(R.id.radio_button1)).setChecked(true);
        // Grades question 3, then advances; the pair at 381 and 382 does the same for question 4
        // and reaches the end.
        next.performClick();
        next.performClick();
        ((RadioButton) quiz.findViewById(R.id.radio_button4)).setChecked(true);
        next.performClick();
        next.performClick();
        assertEquals("THE END!!", question.getText().toString());
        // A score of 3 means the picks for questions 3 and 4 both counted, on top of question 1.
        assertEquals("Score : 3", ((TextView) quiz.findViewById(R.id.score)).getText().toString());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.GONE, quiz.findViewById(R.id.radio_group).getVisibility());
        assertEquals(View.GONE, timer.getVisibility());
    }

    @Test
    public void aDatabaseOfAnotherSchemaFailsWithItsDescription() {
        Context context = RuntimeEnvironment.getApplication();
        context.getDatabasePath("allelectricalformula").getParentFile().mkdirs();
        // Creates a file at the app's database path for this name, holding one table whose layout
        // differs from the app's; try-with-resources closes it before Appdb opens the same file.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("allelectricalformula"), null)) {
            db.execSQL("CREATE TABLE `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT)");
            // A nonzero user version marks the file as an existing database, so opening it checks
            // the tables it has instead of creating new ones.
            db.setVersion(15);
        }
        try {
            // The failure is expected on the first query, so the query must throw before fail() is
            // reached.
            Appdb.getInstance(context).getCategoryDao().getAllCategories();
            fail("a foreign schema was accepted");
        } catch (IllegalStateException e) {
            // The message must name the table and its entity class, show both the expected and the
            // found schema, and mention the Name column.
            assertTrue(e.getMessage(), e.getMessage().contains("category(com.ixnetro.electricalcalculations.Model.QuizModel)"));
            assertTrue(e.getMessage(), e.getMessage().contains("Expected:") && e.getMessage().contains("Found:"));
            assertTrue(e.getMessage(), e.getMessage().contains("Name"));
        }
    }
}
