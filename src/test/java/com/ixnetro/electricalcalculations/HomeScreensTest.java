/*
 * Drives the app from a fresh home screen under Robolectric and follows each tap to the screen it
 * starts, checking lists, titles, images, the clipboard and scrolling. Before each test, startHome
 * clears the database singleton and the static NavigationState fields, so no test inherits another
 * test's database or positions. The helper open taps a list row, reads the intent the source
 * activity recorded, checks the target class and builds that activity from the same intent, which
 * lets a test chain from screen to screen. idle drains the main looper after each step so posted
 * work such as adapter binding finishes before the assertions run.
 */
package com.ixnetro.electricalcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import utils.NavigationState;

import com.ixnetro.electricalcalculations.Activities.CalculationActivity;
import com.ixnetro.electricalcalculations.Activities.ElectricitySymbolsActivity;
import com.ixnetro.electricalcalculations.Activities.HomeActivity;
import com.ixnetro.electricalcalculations.Activities.ImageViewActivity;
import com.ixnetro.electricalcalculations.Activities.ListActivity1;
import com.ixnetro.electricalcalculations.Activities.QuizActivity;
import com.ixnetro.electricalcalculations.Activities.RccCalculator.RccCal_Activity;
import com.ixnetro.electricalcalculations.Activities.SecondlistActivity;
import com.ixnetro.electricalcalculations.Activities.Term;
import com.ixnetro.electricalcalculations.Activities.TermActivity;
import com.ixnetro.electricalcalculations.Activities.TermDetailActivity;
import com.ixnetro.electricalcalculations.Activities.UnitActivity;
import com.ixnetro.electricalcalculations.AppDb.Appdb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home grid and the reading screens behind it (formulas, symbols, units, dictionary), each
 * followed from the home screen through the intents its taps fire.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Home screen built fresh for each test; drawable() resolves resource names through it, so it
     * must be set before any test calls that helper.
     */
    private HomeActivity home;

    @Before
    public void startHome() {
        // Drops the static database instance left by an earlier test so each test starts without
        // it.
        Appdb.instance = null;
        // Static fields survive between tests in the same JVM, so positions and the quiz id are
        // zeroed to give every test the same starting point.
        NavigationState.sectionPosition = NavigationState.formulaPosition = NavigationState.symbolPosition = NavigationState.quizId = 0;
        // Both mode flags start false so neither symbol nor formula mode is carried in from
        // another test.
        NavigationState.showingSymbols = NavigationState.showingFormulas = false;
        // setup() runs create, start, resume and makes the window visible, so the grid has laid
        // out its cells before the test reads them.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    @Test
    public void homeGridOpensEachOfItsSevenSections() {
        // Titles and target screens are indexed by grid position, so position 5, for example, must
        // read "MCQs Test" and start QuizActivity.
        String[] titles = {"Formula", "Calculation", "Electrical Symbol", "Electrical Units",
                "Terms & Dictionary", "MCQs Test", "Resistor Calculator"};
        Class<?>[] screens = {ListActivity1.class, CalculationActivity.class,
                ElectricitySymbolsActivity.class, UnitActivity.class, TermActivity.class,
                QuizActivity.class, RccCal_Activity.class};
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // getChildAt only sees attached views, so all seven cells must be laid out at once for the
        // loop below to reach them.
        assertEquals(7, grid.getChildCount());
        for (int i = 0; i < 7; i++) {
            assertEquals(titles[i], text(grid.getChildAt(i), R.id.title));
            grid.getChildAt(i).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent fired by its own click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(titles[i], screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void everyFormulaGroupListsItsItemsAndEachItemHasItsImage() {
        // Expected item counts by group position: groups 0 to 3 hold four items each and group 4
        // holds three.
        int[] counts = {4, 4, 4, 4, 3};
        ListActivity1 groups = open(home, 0, ListActivity1.class);
        assertEquals(5, list(groups).getChildCount());
        for (int group = 0; group < 5; group++) {
            SecondlistActivity items = open(groups, group, SecondlistActivity.class);
            // The item screen's action bar must carry the title of the group row that was tapped.
            assertEquals(text(list(groups).getChildAt(group), R.id.title), items.getActionBar().getTitle());
            assertEquals("group " + group, counts[group], list(items).getChildCount());
            for (int item = 0; item < counts[group]; item++) {
                String title = text(list(items).getChildAt(item), R.id.title);
                ImageViewActivity image = open(items, item, ImageViewActivity.class);
                assertEquals(title, image.getActionBar().getTitle());
                // Images follow the name pattern a, group, item, so group 3 item 1 must show a31;
                // drawable() fails first if no such resource exists.
                assertEquals(drawable("a" + group + item),
                        shadowOf(image.imageView.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void symbolGroupOpensItsImage() {
        // Grid position 2 is the symbols section.
        ElectricitySymbolsActivity symbols = open(home, 2, ElectricitySymbolsActivity.class);
        assertEquals(14, list(symbols).getChildCount());
        for (int i = 0; i < 14; i++) {
            String title = text(list(symbols).getChildAt(i), R.id.title);
            ImageViewActivity image = open(symbols, i, ImageViewActivity.class);
            assertEquals(title, image.getActionBar().getTitle());
            // Symbol images are named s followed by the row index, from s0 to s13.
            assertEquals(drawable("s" + i), shadowOf(image.imageView.getDrawable()).getCreatedFromResId());
        }
        // Checking one row's exact text pins the order of the list, not just its size.
        assertEquals("Inductor/Coil Symbols", text(list(symbols).getChildAt(5), R.id.title));
    }

    @Test
    public void symbolsThenFormulaFromTheSameHomeShowTheFormulaImage() {
        // A symbol image is viewed first, and the formula tap that follows must still resolve to
        // a31 rather than to a symbol picture.
        ElectricitySymbolsActivity symbols = open(home, 2, ElectricitySymbolsActivity.class);
        open(symbols, 3, ImageViewActivity.class);
        ListActivity1 groups = open(home, 0, ListActivity1.class);
        SecondlistActivity items = open(groups, 3, SecondlistActivity.class);
        ImageViewActivity image = open(items, 1, ImageViewActivity.class);
        assertEquals(R.drawable.a31, shadowOf(image.imageView.getDrawable()).getCreatedFromResId());

        // Opening symbols again after the formula visit must show s0 for row 0, so state does not
        // carry over in that direction either.
        ImageViewActivity symbol = open(open(home, 2, ElectricitySymbolsActivity.class), 0, ImageViewActivity.class);
        assertEquals(R.drawable.s0, shadowOf(symbol.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unitsListAllFourteenAndTheToggleHidesAndShowsThePicture() {
        // Grid position 3 is the units section.
        UnitActivity units = open(home, 3, UnitActivity.class);
        RecyclerView rows = list(units);
        assertEquals(14, rows.getChildCount());
        // The first, third and last rows are checked, which covers the title, description and
        // sub-description fields of the row layout.
        assertEquals("Volt (V)", text(rows.getChildAt(0), R.id.title));
        assertEquals("Ohm is the electrical unit of resistance.", text(rows.getChildAt(2), R.id.des));
        assertEquals("1 Hz = 1 cycles / s", text(rows.getChildAt(13), R.id.subdes));

        // The picture starts visible and each toggle click flips it, so two clicks must bring it
        // back.
        assertEquals(View.VISIBLE, units.imageView.getVisibility());
        units.unitToggle.performClick();
        assertEquals(View.GONE, units.imageView.getVisibility());
        units.unitToggle.performClick();
        assertEquals(View.VISIBLE, units.imageView.getVisibility());
    }

    @Test
    public void dictionaryCutsLongDescriptionsAt220Characters() {
        TermActivity dictionary = open(home, 4, TermActivity.class);
        RecyclerView rows = list(dictionary);
        assertEquals(72, rows.getChildCount());
        int cut = 0;
        for (int i = 0; i < 72; i++) {
            Term term = dictionary.terms.get(i);
            String shown = text(rows.getChildAt(i), R.id.description);
            assertEquals(term.title, text(rows.getChildAt(i), R.id.title));
            // A description of 220 characters or more shows its first 220 plus " more...", so a
            // 300-character text displays 228 characters; shorter ones are shown whole.
            if (term.description.length() >= 220) {
                assertEquals(term.description.substring(0, 220) + " more...", shown);
                cut++;
            } else {
                assertEquals(term.description, shown);
            }
        }
        // Requires at least one cut row and one uncut row so both branches above are exercised.
        assertTrue(cut > 0 && cut < 72);
    }

    @Test
    public void termOpensItsDetailAndTappingTheDescriptionCopiesIt() {
        TermActivity dictionary = open(home, 4, TermActivity.class);
        // Row 4 is the term Circuit, and its description is longer than 220 characters, so the
        // detail screen must show the full text rather than the cut one.
        Term circuit = dictionary.terms.get(4);
        assertTrue(circuit.description.length() > 220);

        TermDetailActivity detail = open(dictionary, 4, TermDetailActivity.class);
        assertEquals("Circuit", detail.getActionBar().getTitle());
        assertEquals(circuit.description, detail.description.getText().toString());

        // A click on the description puts the title, " :\n" and the full description on the
        // clipboard and shows a toast; idle lets both happen before they are read.
        detail.description.performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Circuit :\n" + circuit.description,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The qualifier fixes a 411 by 891 dp screen, so the row positions measured below are the same
     * on every run.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void dictionaryScrollsOnADragSoLaterTermsCanBeTapped() {
        // The home grid shares the recyclerView id, so the list helper finds it too.
        RecyclerView grid = list(home);
        // Dragging the grid upward by half its height must leave its scroll offset at 0.
        swipe(home, grid, -grid.getHeight() / 2);
        assertEquals(0, grid.getScrollY());

        TermActivity dictionary = open(home, 4, TermActivity.class);
        RecyclerView rows = list(dictionary);
        View apparent = rows.getChildAt(12);
        assertEquals("Apparent Power", text(apparent, R.id.title));
        // Apparent Power, row 12, starts at or below the list's bottom edge, so it must be
        // scrolled into view before it can be tapped.
        assertTrue(apparent.getTop() >= rows.getHeight());
        // Drags up by a third of the list height until the row's bottom, taken relative to the
        // current scroll, is inside the list, giving up after ten drags; the assertion below
        // catches a list that never scrolled.
        for (int i = 0; i < 10 && apparent.getBottom() - rows.getScrollY() > rows.getHeight(); i++) {
            swipe(dictionary, rows, -rows.getHeight() / 3);
        }
        assertTrue(apparent.getTop() >= rows.getScrollY() && apparent.getBottom() <= rows.getScrollY() + rows.getHeight());
        // A zero-distance swipe is a tap at the row's centre sent through the activity's touch
        // dispatch, so it also proves that touch reaches a row that has scrolled into view.
        swipe(dictionary, apparent, 0);
        Intent next = shadowOf(dictionary).getNextStartedActivity();
        assertEquals(TermDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Apparent Power", Robolectric.buildActivity(TermDetailActivity.class, next).setup().get()
                .getActionBar().getTitle());

        // A hundred upward half-height drags drive the list to its end, where the last row's
        // bottom must sit exactly on the list's bottom edge, with no overshoot.
        for (int i = 0; i < 100; i++) {
            swipe(dictionary, rows, -rows.getHeight() / 2);
        }
        assertEquals(rows.getHeight(), rows.getChildAt(71).getBottom() - rows.getScrollY());
        // As many downward drags must bring the scroll offset back to exactly 0.
        for (int i = 0; i < 100; i++) {
            swipe(dictionary, rows, rows.getHeight() / 2);
        }
        assertEquals(0, rows.getScrollY());
    }

    /** Puts a finger on the middle of the view and moves it {@code dy} pixels (0: a tap) before lifting it. */
    private static void swipe(Activity activity, View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        // Starts half of dy before the centre so the finger's path is centred on the view; with dy
        // = -400 and a centre at y = 500 it runs from 700 to 300.
        float y = at[1] + view.getHeight() / 2f - dy / 2f;
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four equal MOVE steps give the view intermediate positions, so a drag larger than the
        // touch slop can be recognised as a scroll before the finger lifts.
        for (int step = 1; step <= 4; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y + dy * step / 4f, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Taps row {@code row} of the screen's list and starts the screen its intent names. */
    private static <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        // The row index is a child index, so only rows currently attached to the list can be
        // opened this way.
        list(from).getChildAt(row).performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the click started nothing or started the wrong screen, before an
        // activity is built.
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The target is built from the recorded intent, so the extras the click put on it reach
        // the new activity.
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int drawable(String name) {
        // getIdentifier returns 0 when no drawable has that name, so the assertion names the
        // missing image instead of comparing against 0.
        int id = home.getResources().getIdentifier(name, "drawable", home.getPackageName());
        assertNotEquals(name, 0, id);
        return id;
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
