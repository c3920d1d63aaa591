/*
 * Counts down 31 seconds in one-second steps and shows the time left in the quiz activity's
 * timeText view. Each tick writes the seconds as "NN :00" in green, turns them red once ten or
 * fewer remain, and at one second schedules a final zero display. When the countdown ends, the
 * view shows a finish message and QuizStartActivity.nextQuestion is called with the activity given
 * to the constructor, which is the only state the timer holds.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.ixnetro.electricalcalculations.R;

import java.util.concurrent.TimeUnit;

import utils.ViewUtils;

public final class QuizTimer extends CountDownTimer {
    public final QuizStartActivity activity;

    public QuizTimer(QuizStartActivity quizStartActivity) {
        super(31_000, 1000);
        this.activity = quizStartActivity;
    }

    @Override
    public void onFinish() {
        activity.timeText.setText("Timer finish");
        QuizStartActivity.nextQuestion(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Whole seconds left minus whole minutes times 60; with at most 31 seconds the minutes
        // part is 0, so 30,990 ms left shows as "30 :00".
        String hms = String.format("%02d :00", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        String TAG = "QuizStartActivity";
        long tic = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        Log.e(TAG, "onTick: " + tic);
        activity.timeText.setText(hms);
        ViewUtils.setTextColor(activity.timeText, R.color.green);

        // From 10 seconds left downward the text turns red; at 1 second left the zero time is
        // shown a second later.
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) <= 10) {
            ViewUtils.setTextColor(activity.timeText, R.color.red);

        }
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) == 1) {
            // The no-argument Handler posts to the looper of the thread running onTick, so the
            // delayed text change happens on that same thread.
            Handler handler0 = new Handler();
            handler0.postDelayed(new Runnable() {
                @Override
                public void run() {

                                activity.timeText.setText("( 00 : 00 )");

                }
            }, 1000);


        }



    }
}
