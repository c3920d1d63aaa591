/*
 * Runs a timed multiple-choice quiz for one category. onCreate loads that category's questions
 * from the repository, shows the first one and starts a QuizTimer, and a single button then
 * alternates between checking the selected option and moving to the next question. The public
 * fields are the state shared by onCreate, the static nextQuestion, showAnswer and the timer:
 * currentIndex points into questions, answered records whether the shown question has been
 * checked, and score counts correct checks. The back key opens an exit dialog, while the up arrow
 * leaves directly.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixnetro.electricalcalculations.AppDb.Appdb;
import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.List;

import listeners.RateClickListener;
import listeners.ExitClickListener;

import dao.QuizRepository;
import model.Question;
import viewmodels.QuizViewModel;

public class QuizStartActivity extends AppCompatActivity {
    public RadioGroup optionsGroup;
    public RadioButton optionButton1, optionButton2, optionButton3, optionButton4;
    public TextView questionText, totalText, timeText, scoreText, feedbackText;
    public QuizRepository repository;
    /**
     * Zero-based position of the shown question in questions; it only grows, by one per advancing
     * nextQuestion call.
     */
    public int currentIndex = 0;
    /**
     * False while the user may still pick an option; true once Check has graded it, so the next
     * press advances instead.
     */
    public boolean answered = false;
    /**
     * Assigned by the repository observer; nextQuestion, showAnswer and the button handler all
     * read the question at currentIndex from it.
     */
    public List<Question> questions;
    public int score = 0;
    /**
     * The running countdown; each new question replaces it and the end of the quiz cancels it.
     */
    public CountDownTimer timer;
    public Button nextButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_start);
        QuizViewModel viewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        nextButton = findViewById(R.id.next);
        questionText = findViewById(R.id.question);
        totalText = findViewById(R.id.total);
        timeText = findViewById(R.id.time1);
        scoreText = findViewById(R.id.score);
        optionsGroup = findViewById(R.id.radio_group);
        optionButton1 = findViewById(R.id.radio_button1);
        optionButton2 = findViewById(R.id.radio_button2);
        optionButton3 = findViewById(R.id.radio_button3);
        optionButton4 = findViewById(R.id.radio_button4);
        feedbackText = findViewById(R.id.textViewQuestion);
        repository = Appdb.getInstance(null).getQuestionDao();
        feedbackText.setVisibility(View.GONE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String bannerAdUnitId = getString(R.string.admob_banner_id_home);


        // The banner is built in code: the container is emptied first so this AdView is its only
        // child, then the ad is requested and the view added.
        bannerContainer.removeAllViews();
        BaseAdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.h);
        bannerView.setAdUnitId(bannerAdUnitId);

        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerView.loadAd(bannerAdRequest);

        bannerContainer.addView(bannerView);

        // The category comes from the "id" extra, 0 if absent. For each non-null list delivered,
        // the observer fills the four options and the counter for the question at currentIndex,
        // starts a timer, sets the button to Check and keeps the list for the button handler.
        repository.getQuestionsByCategory(getIntent().getIntExtra("id",0)).observe(this, (List<Question> data) -> {

                    if (data != null) {
                        Log.e("QuizStartActivity", "onChanged: " + data.size());
                        String currentQuestion = data.get(currentIndex).text;
                        optionButton1.setText(data.get(currentIndex).option1);
                        optionButton2.setText(data.get(currentIndex).option2);
                        optionButton3.setText(data.get(currentIndex).option3);
                        optionButton4.setText(data.get(currentIndex).option4);
                        questionText.setText(currentQuestion);
                        // With currentIndex 0 and a list of 10 questions the counter reads
                        // "Question No1/10".
                        totalText.setText("Question No" + (currentIndex + 1) + "/" + data.size());
                        timer = new QuizTimer(QuizStartActivity.this).start();
                        nextButton.setText("Check");
                        questions = data;
                        Log.e("QuizStartActivity", "onChanged: " + data.size());

                    }


                }
        );
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press grades the selection; once answered is true, the next press
                // moves on through nextQuestion.
                if (!answered) {
                    if (optionButton1.isChecked() || optionButton2.isChecked() || optionButton3.isChecked() || optionButton4.isChecked()) {
                        answered = true;
                        nextButton.setText("Next");

                        RadioButton rbs = findViewById(optionsGroup.getCheckedRadioButtonId());
                        // The checked button's position in the group plus one gives a 1-based
                        // option number to compare with correctOption. Checking the third button
                        // gives position 2, so idx is 3. This holds only while the four buttons
                        // are the group's children in that order.
                        int idx = optionsGroup.indexOfChild(rbs) + 1;

                        // Both branches reveal the answer, but only a correct pick raises score
                        // and refreshes scoreText.
                        if (idx == questions.get(currentIndex).correctOption) {
                            score++;
                            showAnswer();
                            scoreText.setText("Score : " + score + "");
                        } else {
                            showAnswer();
                        }

                    } else {
                        // Without a selection nothing is graded and answered stays false, so the
                        // next press tries to check again.
                        Toast.makeText(QuizStartActivity.this, "Please select an answer", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    nextQuestion(QuizStartActivity.this);
                }

            }
        });

    }
    // Shows the next question, or ends the quiz after the last one
    public static void nextQuestion(QuizStartActivity activity) {

        // Advances while the index is below the last position. With 5 questions, indices 0 to 3
        // advance and index 4 ends the quiz.
        if (activity.currentIndex < activity.questions.size() - 1) {
        // Undoes the red and green colours and the feedback that showAnswer left on the previous
        // question.
        activity.optionButton1.setTextColor(Color.BLACK);
        activity.optionButton2.setTextColor(Color.BLACK);
        activity.optionButton3.setTextColor(Color.BLACK);
        activity.optionButton4.setTextColor(Color.BLACK);
        activity.feedbackText.setVisibility(View.GONE);

        // The old countdown is cancelled before a new one starts, so only one timer runs at a
        // time.
        activity.timer.cancel();
        activity.timer = new QuizTimer(activity).start();
        activity.answered = false;
        activity.currentIndex++;
        activity.totalText.setText("Question No " + (activity.currentIndex + 1) + " / " + activity.questions.size());
        String currentQuestion= activity.questions.get(activity.currentIndex).text;
        activity.optionButton1.setText( activity.questions.get(activity.currentIndex).option1);
        activity.optionButton2.setText( activity.questions.get(activity.currentIndex).option2);
        activity.optionButton3.setText( activity.questions.get(activity.currentIndex).option3);
        activity.optionButton4.setText( activity.questions.get(activity.currentIndex).option4);
        // Clearing the selection makes the next Check require a fresh pick.
        activity.optionsGroup.clearCheck();
        activity.questionText.setText(currentQuestion);
        activity.nextButton.setText("Check!!");

    } else {
        // The final screen hides the timer, button and options; the score text stays visible.
        activity.questionText.setText("THE END!!");
        activity.questionText.setGravity(Gravity.CENTER_HORIZONTAL);
        activity.feedbackText.setVisibility(View.GONE);

        activity.timer.cancel();
        activity.timeText.setVisibility(View.GONE);
        activity.nextButton.setVisibility(View.GONE);
        activity.optionsGroup.setVisibility(View.GONE);

    }
}
    @Override
    public final void onDestroy() {
        // Leaving the quiz, by the exit dialog or the up arrow, stops the countdown so it no
        // longer updates this finished screen or moves its questions on.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key shows a confirmation dialog instead of closing; returning true consumes the
        // key so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder( this );
            builder.P.mMessage = "Do you want to exit Quiz?";
            builder.setPositiveButton( "Yes", new ExitClickListener(this) );
            builder.setNegativeButton( "No", new CancelClickListener() );
            builder.setNeutralButton("Rate", new RateClickListener(this));
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Marks every option red, then turns the correct one green and names it in feedbackText. A
     * correctOption outside 1 to 4 matches no case, leaving all four red and the feedback text
     * unchanged.
     */
    public final void showAnswer() {
        optionButton1.setTextColor(Color.RED);
        optionButton2.setTextColor(Color.RED);
        optionButton3.setTextColor(Color.RED);
        optionButton4.setTextColor(Color.RED);
        feedbackText.setVisibility(View.VISIBLE);

        switch (questions.get(currentIndex).correctOption) {
            case 1:
                optionButton1.setTextColor(Color.GREEN);
                feedbackText.setText("Answer 1 is correct");
                break;
            case 2:
                optionButton2.setTextColor(Color.GREEN);
                feedbackText.setText("Answer 2 is correct");
                break;
            case 3:
                optionButton3.setTextColor(Color.GREEN);
                feedbackText.setText("Answer 3 is correct");
                break;
            case 4:
                optionButton4.setTextColor(Color.GREEN);
                feedbackText.setText("Answer 4 is correct");

                break;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow calls onBackPressed directly, which does not pass through onKeyDown, so it
        // leaves without showing the exit dialog.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
