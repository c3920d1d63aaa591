/*
 * Opens the resistor colour-code calculator from home grid position 6 before every test, then
 * drives the spinners of whichever fragment sits in the container and reads that fragment's result
 * text. The activity's bands spinner swaps among a 4-band, a 5-band and a 6-band fragment and
 * keeps a switch count that one test watches; the search button opens a dialog whose value,
 * tolerance and band-count inputs preset a fragment. A class-wide system property makes
 * Robolectric spinners call their listener only when a device would, and it is cleared after the
 * class so other test classes keep the default.
 */
package com.ixnetro.electricalcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.Activities.HomeActivity;
import com.ixnetro.electricalcalculations.Activities.RccCalculator.RccCal_Activity;
import com.ixnetro.electricalcalculations.AppDb.Appdb;

import app.resistor.FourBandFragment;
import app.resistor.ResistorBandFragment;
import app.resistor.ResistorCalculatorFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The resistor colour-code calculator reached from the home grid: the 4-, 5- and 6-band fragments,
 * switching between them with the bands spinner, and the search dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ResistorTest {
    /**
     * Calculator activity, rebuilt for every test from the intent the home grid fires.
     */
    private RccCal_Activity rcc;

    /**
     * By default Robolectric's Spinner.setSelection(int) also calls the listener at once, on top
     * of the real call at layout; that would count every switch twice and undo the dialog's preset.
     */
    @BeforeClass
    public static void spinnersSelectAsOnADevice() {
        // Set before any activity in this class is built, so every spinner created here uses it.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void restoreSpinners() {
        // Cleared so later test classes get Robolectric's default spinner behaviour back.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Before
    public void openFromHome() {
        // Drops any database instance kept from an earlier test before the home screen is built.
        Appdb.instance = null;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // Grid position 6 is the resistor calculator.
        grid.getChildAt(6).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RccCal_Activity.class.getName(), next.getComponent().getClassName());
        rcc = Robolectric.buildActivity(RccCal_Activity.class, next).setup().get();
        idle();
    }

    @Test
    public void fourBandsShowValueUnitAndTolerance() {
        // The screen opens on the 4-band fragment, before any switch.
        assertTrue(shown() instanceof FourBandFragment);
        pick(R.id.oneband1, 3);   // yellow 4
        pick(R.id.sesp, 7);       // violet 7
        pick(R.id.ths, 2);        // red x100
        pick(R.id.fos, 8);        // gold
        // Digits 4 and 7 times 100 give 4700 ohms, shown as 4.7k, followed by the gold tolerance.
        assertEquals("4.7k\tOhm (Ω) ±5%", result());
        pick(R.id.ths, 5);        // green x100k
        // 47 times 100k is 4,700,000, which the result shows as 4.7m.
        assertEquals("4.7m\tOhm (Ω) ±5%", result());
        pick(R.id.ths, 0);        // black x1 keeps the plain text
        assertEquals("47.0\tOhm (Ω)±5%", result());
        pick(R.id.ths, 10);       // gold x0.1, with no float rounding digits
        assertEquals("4.7\tOhm (Ω) ±5%", result());
        pick(R.id.ths, 11);       // silver x0.01
        assertEquals("0.47\tOhm (Ω) ±5%", result());
    }

    @Test
    public void bandsSpinnerSwitchesToFiveAndSixBands() {
        // Position 1 of the bands spinner gives the 5-band fragment and position 2 the 6-band one.
        selectBands(1);
        assertTrue(shown() instanceof ResistorCalculatorFragment);
        pick(R.id.oneband, 3);
        pick(R.id.sesp, 7);
        pick(R.id.thre, 0);
        pick(R.id.ths, 1);        // brown x10
        pick(R.id.fos, 1);        // red
        // Digits 4, 7 and 0 times 10 give 4700, shown as 4.7k with the red band's ±2%.
        assertEquals("4.7k\tOhm (Ω) ±2%", result());
        pick(R.id.ths, 10);
        // Position 10, x0.1 in the 4-band screen, turns 470 into 47.0 here.
        assertEquals("47.0\tOhm (Ω) ±2%", result());

        selectBands(2);
        assertTrue(shown() instanceof ResistorBandFragment);
        pick(R.id.oneband, 3);
        pick(R.id.sesp, 7);
        pick(R.id.thsp, 0);
        pick(R.id.ths, 1);
        pick(R.id.fos, 1);
        pick(R.id.sisp, 1);       // brown 100ppm/°C
        // The same 4700 ohms reads 4.7K on this screen, with the temperature coefficient after a
        // second tab.
        assertEquals("4.7K\tOhm (Ω) ±2%\t100ppm/°C", result());
    }

    @Test
    public void everyFifthSwitchShowsTheCount() {
        // The spinner's first selection when the screen opened was switch 1.
        int[] switches = {1, 2, 0, 1, 2, 0, 1, 2, 0};
        // Counting includes the first selection made when the screen opened, so entry 3 is the
        // fifth switch and shows "count is5"; the count then restarts, and entry 8 is the next
        // fifth switch. Consecutive entries always differ because selecting the position already
        // shown does not fire the listener.
        for (int i = 0; i < switches.length; i++) {
            selectBands(switches[i]);
            if (i == 2) assertNull(ShadowToast.getTextOfLatestToast());
            if (i == 3) assertEquals("count is5", ShadowToast.getTextOfLatestToast());
            if (i == 7) assertEquals(1, ShadowToast.shownToastCount());
        }
        // Ten switches in all give two toasts and leave the count at 0.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, rcc.count);
    }

    @Test
    public void searchPresetsTheChosenFragment() {
        Dialog dialog = openSearch();
        // An empty value only shows a toast and leaves the dialog open for another try.
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertEquals("Please enter value", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        fill(dialog, "99999999999", 8, 0);   // more than an int holds
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertEquals("Please enter a valid value", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        fill(dialog, "4700", 8, 0);   // Gold, 4 bands
        // The coefficient spinner stays hidden unless the 6-band option is chosen, as the later
        // check at 570 confirms.
        assertEquals(View.GONE, dialog.findViewById(R.id.tc).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        idle();
        // A valid value closes the dialog and leaves the 4-band fragment showing 4700 as 4.7k with
        // gold ±5%.
        assertFalse(dialog.isShowing());
        assertTrue(shown() instanceof FourBandFragment);
        assertEquals("4.7k\tOhm (Ω) ±5%", result());
        // A search for the band count already shown leaves the next switch working.
        selectBands(1);
        assertTrue(shown() instanceof ResistorCalculatorFragment);

        dialog = openSearch();
        fill(dialog, "4700", 9, 1);   // Silver, 5 bands
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertTrue(shown() instanceof ResistorCalculatorFragment);
        assertEquals("4.7k\tOhm (Ω) ±10%", result());
        // The search also moves the bands spinner to position 1, so the selector matches the
        // fragment it preset.
        assertEquals(1, rcc.bands.getSelectedItemPosition());

        dialog = openSearch();
        fill(dialog, "4700", 8, 2);   // Gold, 6 bands
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tc).getVisibility());
        ((Spinner) dialog.findViewById(R.id.tc)).setSelection(1);
        idle();
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertTrue(shown() instanceof ResistorBandFragment);
        assertEquals("4.7K\tOhm (Ω) ±5%\t100ppm/°C", result());

        dialog = openSearch();
        // Cancel closes the dialog and leaves the fragment from the last search in place.
        dialog.findViewById(R.id.cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(shown() instanceof ResistorBandFragment);
    }

    @Test
    public void searchForFewerDigitsThanTheBandsPadsWithZerosAndAGoldOrSilverMultiplier() {
        Dialog dialog = openSearch();
        // Ten has two digits but six bands take three, so it becomes 1, 0, 0 times 0.1, which
        // gives 10.0.
        fill(dialog, "10", 8, 2);     // ten ohms, Gold, 6 bands
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertTrue(shown() instanceof ResistorBandFragment);
        assertEquals("10.0\tOhm (Ω) ±5%\t250ppm/°C", result());

        dialog = openSearch();
        // Five becomes 5 and 0 times 0.1, which gives 5.0 on the 4-band screen.
        fill(dialog, "5", 8, 0);      // five ohms, 4 bands
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertTrue(shown() instanceof FourBandFragment);
        assertEquals("5.0\tOhm (Ω) ±5%", result());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        // pick and result read their views from this fragment, so they always act on the fragment
        // shown after the latest switch or search.
        return rcc.getFragmentManager().findFragmentById(R.id.containr);
    }

    /**
     * Idling after the selection lets the listener run and the result text update before a test
     * reads it.
     */
    private void pick(int spinnerId, int position) {
        ((Spinner) shown().getView().findViewById(spinnerId)).setSelection(position);
        idle();
    }

    private String result() {
        return ((TextView) shown().getView().findViewById(R.id.result)).getText().toString();
    }

    private void selectBands(int position) {
        // Idling lets the activity's selection listener swap the fragment and update its count.
        rcc.bands.setSelection(position);
        idle();
    }

    private Dialog openSearch() {
        // The activity does not expose its dialog, so the latest dialog Robolectric recorded is
        // taken as the search dialog.
        rcc.findViewById(R.id.search).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Tolerance and band count are spinner positions, not values; idling afterwards lets the
     * band-count choice show or hide the coefficient spinner before the test checks it.
     */
    private static void fill(Dialog dialog, String value, int tolerance, int bandCount) {
        ((EditText) dialog.findViewById(R.id.value)).setText(value);
        ((Spinner) dialog.findViewById(R.id.types)).setSelection(tolerance);
        ((Spinner) dialog.findViewById(R.id.ban)).setSelection(bandCount);
        idle();
    }
}
