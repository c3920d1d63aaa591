/*
 * Exercises, under Robolectric, the exit dialogs shown on back in the home and quiz screens, the
 * rating dialog reached from the exit dialog's neutral button, and the store and share intents
 * started from those dialogs and from the home menu. startHome builds a fresh HomeActivity before
 * each test after clearing the static database instance and NavigationState, which otherwise keep
 * their values between tests in one process. Started intents are read from Robolectric's record of
 * started activities, and idle runs queued main-looper work after each tap.
 */
package com.ixnetro.electricalcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import utils.NavigationState;

import app.adapters.IconMenuAdapter;
import app.adapters.MenuClickListener;

import com.ixnetro.electricalcalculations.Activities.HomeActivity;
import com.ixnetro.electricalcalculations.Activities.QuizStartActivity;
import com.ixnetro.electricalcalculations.AppDb.Appdb;

import java.util.ArrayList;

import ratingdialog.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The exit questions on the home and quiz screens, the rating dialog, and the store and share
 * links they and the menu open.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Both links carry the app's package name, matching links built from getPackageName.
     */
    private static final String STORE = "market://details?id=com.ixnetro.electricalcalculations";
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.ixnetro.electricalcalculations";

    private HomeActivity home;

    @Before
    public void startHome() {
        Appdb.instance = null;
        NavigationState.sectionPosition = NavigationState.formulaPosition = NavigationState.symbolPosition = NavigationState.quizId = 0;
        NavigationState.showingSymbols = NavigationState.showingFormulas = false;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    @Test
    public void backOnHomeAsksBeforeExitAndCannotBeDismissedOtherwise() {
        AlertDialog dialog = askToExit();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        click(askToExit(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingAtTheThresholdOpensTheStoreAndBelowItThanks() {
        RatingDialog rating = openRatingDialog();
        rating.ratingBar.setRating(3);
        idle();
        assertFalse(rating.isShowing());
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        rating = openRatingDialog();
        rating.ratingBar.setRating(2);
        idle();
        assertFalse(rating.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ratingBarDrawsItsFiveStarsAndATapRatesTheStarUnderIt() {
        RatingDialog rating = openRatingDialog();
        // The bar must be exactly five star images wide, so each star takes one fifth of its
        // width.
        int star = ((LayerDrawable) rating.ratingBar.getProgressDrawable()).getDrawable(0).getIntrinsicWidth();
        assertEquals(5 * star, rating.ratingBar.getWidth());
        // Tapping the fourth star rates 4 and tapping the second rates 2, and each tap leads to
        // the same outcome as a rating set in code.
        tapStar(rating, star, 4);
        assertEquals(4, rating.ratingBar.getRating(), 0);
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        rating = openRatingDialog();
        tapStar(rating, star, 2);
        assertEquals(2, rating.ratingBar.getRating(), 0);
        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backInAQuizAsksBeforeLeaving() {
        QuizStartActivity quiz = startQuiz();
        // onKeyDown returning true means the back key is consumed, and the quiz stays until a
        // button is chosen.
        assertTrue(quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit Quiz?", shadowOf(dialog).getMessage().toString());

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());

        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The neutral button opens the store page but leaves the quiz running.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE, shadowOf(quiz).getNextStartedActivity().getDataString());
        assertFalse(quiz.isFinishing());

        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void menuRateOpensTheStoreAndShareOffersTheWebLink() {
        // Menu positions 7 and 9 both start the store link, while position 8 wraps a plain-text
        // send of the web link, with the app name as subject, in a chooser.
        menu(7);
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        menu(9);
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        menu(8);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(WEB, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeLinksFallBackToTheWebPageWhenNoStoreAppAnswers() {
        QuizStartActivity quiz = startQuiz();
        // With activity checking on, startActivity throws ActivityNotFoundException for any intent
        // that no registered activity resolves; only a browser for http and https is registered,
        // so market: links fail and the web link is taken.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);

        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(WEB, shadowOf(quiz).getNextStartedActivity().getDataString());

        menu(9);
        assertEquals(WEB, shadowOf(home).getNextStartedActivity().getDataString());
        // Position 7 names the web page over plain http.
        menu(7);
        assertEquals(WEB.replace("https:", "http:"), shadowOf(home).getNextStartedActivity().getDataString());
    }

    /**
     * Back on home shows the exit dialog; the latest alert dialog is taken as that dialog and must
     * be showing.
     */
    private AlertDialog askToExit() {
        home.onBackPressed();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The exit dialog's neutral button closes it and opens the rating dialog, found as the latest
     * dialog of any kind.
     */
    private RatingDialog openRatingDialog() {
        AlertDialog exit = askToExit();
        click(exit, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(exit.isShowing());
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        return rating;
    }

    /** Taps the middle of the n-th star drawn on the dialog's bar. */
    private static void tapStar(RatingDialog dialog, int starWidth, int n) {
        RatingBar bar = dialog.ratingBar;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // x is the middle of star n, so for a 48-pixel star and n = 4 it lies 3.5 × 48 = 168
        // pixels past the bar's left padding; y is the bar's vertical centre, and both are in
        // window coordinates.
        float x = at[0] + bar.getPaddingLeft() + (n - 0.5f) * starWidth;
        float y = at[1] + bar.getHeight() / 2f;
        // A down and an up at the same point make a single tap.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private QuizStartActivity startQuiz() {
        // The quiz is opened with the title Basics and category id 1 as extras.
        Intent intent = new Intent(home, QuizStartActivity.class).putExtra("title", "Basics").putExtra("id", 1);
        QuizStartActivity quiz = Robolectric.buildActivity(QuizStartActivity.class, intent).setup().get();
        idle();
        return quiz;
    }

    private void menu(int position) {
        // Builds the listener for one menu position directly, with an empty item list, and clicks
        // it on a throwaway view.
        new MenuClickListener(new IconMenuAdapter(home, new ArrayList<>()), position).onClick(new View(home));
        idle();
    }

    private static void click(AlertDialog dialog, int button) {
        // performClick runs the button's listener, and idle lets any dismissal or started activity
        // it posts complete.
        dialog.getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
