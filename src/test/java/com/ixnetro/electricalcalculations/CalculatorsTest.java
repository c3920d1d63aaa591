/*
 * Drives the calculator screens under Robolectric as a user would: open builds an activity from an
 * intent carrying the title extra, enter types into the editText fields in order, taps a visible
 * trigger and reads the result text, and idle runs queued main-looper work after each step.
 * Expected strings are matched in full, spacing and units included, so they pin each screen's
 * exact output. The menu test checks that each list child starts its group's screen with its
 * title, and the toast helper checks that empty or unparsable input is rejected.
 */
package com.ixnetro.electricalcalculations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixnetro.electricalcalculations.Activities.CalculationActivity;
import com.ixnetro.electricalcalculations.Activities.CalculatorActivity;
import com.ixnetro.electricalcalculations.Activities.ConversionActivity;
import com.ixnetro.electricalcalculations.Activities.SeriesParallelActivity;
import com.ixnetro.electricalcalculations.Activities.SinglePhaseActivity;
import com.ixnetro.electricalcalculations.Activities.ThreePhaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Calculation menu and the calculators it opens, each worked through its modes as a user
 * would: type the values, tap Result (or a formula's radio button) and read the Result line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CalculatorsTest {
    /**
     * Value i given to enter goes into FIELDS[i]; fields past the values given keep whatever text
     * they already had.
     */
    private static final int[] FIELDS = {R.id.editText1, R.id.editText2, R.id.editText3};

    /**
     * Each group is expanded, its rows checked and clicked, then collapsed before the next, so the
     * flat positions of later groups are not shifted by earlier groups' children.
     */
    @Test
    public void menuOpensEachChildsCalculatorWithItsTitle() {
        CalculationActivity menu = Robolectric.buildActivity(CalculationActivity.class).setup().get();
        idle();
        ExpandableListView list = menu.findViewById(R.id.listview);
        String[] groups = {"OHM Law", "Series-Parallel", "Single Phase", "Three Phase", "Conversion"};
        Class<?>[] screens = {CalculatorActivity.class, SeriesParallelActivity.class,
                SinglePhaseActivity.class, ThreePhaseActivity.class, ConversionActivity.class};
        String[][] children = {
                {"Voltage", "Current", "Resistance", "Power"},
                {"Resister in Series", "Resister in Parallel", "Capacitor in Series",
                        "Capacitor in Parallel", "Inductor in Series", "Inductor in Parallel"},
                {"1-ɸ Power", "1-ɸ Voltage", "1-ɸ Current", "1-ɸ Power Factor", "1-ɸ Kva"},
                {"3-ɸ Power", "3-ɸ Voltage", "3-ɸ Current", "3-ɸ Power Factor", "3-ɸ Kva"},
                {"Star to Delta", "Delta to Star", "Hp-kW"}};

        assertEquals(5, list.getExpandableListAdapter().getGroupCount());
        for (int g = 0; g < groups.length; g++) {
            // Before any group is expanded, the five group headers are the list's first five child
            // views.
            assertEquals(groups[g], ((TextView) list.getChildAt(g).findViewById(R.id.header)).getText().toString());
        }
        for (int g = 0; g < groups.length; g++) {
            list.expandGroup(g);
            idle();
            assertEquals(children[g].length, list.getExpandableListAdapter().getChildrenCount(g));
            for (int c = 0; c < children[g].length; c++) {
                // A child's flat position counts the groups and expanded children above it, while
                // getChildAt takes an index among the laid-out rows, hence subtracting the first
                // visible position.
                int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                View row = list.getChildAt(flat - list.getFirstVisiblePosition());
                assertEquals(children[g][c], ((TextView) row.findViewById(R.id.subheader)).getText().toString());
                // Clicking must start the screen of the row's group with the row text as the title
                // extra, and the screen built from that intent must show the same text in its
                // action bar.
                list.performItemClick(row, flat, c);

                Intent next = shadowOf(menu).getNextStartedActivity();
                assertNotNull(children[g][c], next);
                assertEquals(screens[g].getName(), next.getComponent().getClassName());
                assertEquals(children[g][c], next.getStringExtra("title"));
                Activity screen = Robolectric.buildActivity(screens[g].asSubclass(Activity.class), next).setup().get();
                assertEquals(children[g][c], screen.getActionBar().getTitle().toString());
            }
            list.collapseGroup(g);
            idle();
        }
    }

    @Test
    public void ohmsLawSolvesEachQuantityByTheCheckedFormula() {
        CalculatorActivity voltage = open(CalculatorActivity.class, "Voltage");
        assertEquals("Result: 10.00 V ", enter(voltage, voltage.resultButton, "2", "5"));
        assertEquals("Result: 10.00 V ", enter(voltage, voltage.radioButton2, "20", "2"));
        assertLabels(voltage, "Power (P)", "Current (I)");
        // Each formula writes its own spacing, so every expected string is kept exactly as the
        // screen prints it.
        assertEquals("Result: 10.00V", enter(voltage, voltage.radioButton3, "20", "5"));
        assertLabels(voltage, "Power (P)", "Resistance (R)");

        CalculatorActivity current = open(CalculatorActivity.class, "Current");
        assertLabels(current, "Voltage (V)", "Resistance (R)");
        // Current and resistance have only two formulas, so their third radio button is hidden.
        assertEquals(View.GONE, current.radioButton3.getVisibility());
        // I = V / R = 10 / 5 = 2 A, and by power I = P / V = 20 / 10 = 2 A.
        assertEquals("Result: 2.00 A ", enter(current, current.resultButton, "10", "5"));
        assertEquals("Result: 2.00 A", enter(current, current.radioButton2, "20", "10"));
        assertLabels(current, "Power (P)", "Voltage (V)");

        CalculatorActivity resistance = open(CalculatorActivity.class, "Resistance");
        assertLabels(resistance, "Voltage (V)", "Current (I)");
        assertEquals(View.GONE, resistance.radioButton3.getVisibility());
        // R = V / I = 10 / 2 = 5 Ω, and R = V² / P = 100 / 20 = 5 Ω.
        assertEquals("Result: 5.00 Ω ", enter(resistance, resistance.resultButton, "10", "2"));
        assertEquals("Result: 5.00 Ω ", enter(resistance, resistance.radioButton2, "10", "20"));
        assertLabels(resistance, "Voltage (V)", "Power (P)");

        CalculatorActivity power = open(CalculatorActivity.class, "Power");
        assertLabels(power, "Voltage (V)", "Current (I)");
        // P = I²R = 4 × 5 = 20 W, then P = V² / R = 100 / 5 = 20 W, then, back on the first
        // button, P = VI = 10 × 2 = 20 W; the labels follow each switch.
        assertEquals("Result: 20.00 W ", enter(power, power.radioButton2, "2", "5"));
        assertLabels(power, "Current (I)", "Resistance (R)");
        assertEquals("Result: 20.00 W ", enter(power, power.radioButton3, "10", "5"));
        assertLabels(power, "Voltage (V)", "Resistance (R)");
        assertEquals("Result: 20.00 W ", enter(power, power.radioButton1, "10", "2"));
        assertLabels(power, "Voltage (V)", "Current (I)");

        // Clear empties both inputs and leaves only the bare Result: prefix.
        power.clearButton.performClick();
        assertEquals("", power.input1.getText().toString());
        assertEquals("", power.input2.getText().toString());
        assertEquals("Result: ", power.resultView.getText().toString());
        // An empty field and a lone decimal point are both rejected with a toast instead of a
        // result.
        assertEnterTheValuesToast(power, power.resultButton, "10", "");
        assertEnterTheValuesToast(power, power.resultButton, ".", "5");
    }

    @Test
    public void seriesParallelCombinesTwoValuesPerTitle() {
        // With 6 and 3, series gives 6 + 3 = 9 and parallel gives 6 × 3 / 9 = 2; capacitors swap
        // the two rules, giving 2 F in series and 9 F in parallel.
        String[][] cases = {
                {"Resister in Series", "Resistance 1", "Result: 9.00  Ω  "},
                {"Resister in Parallel", "Resistance 1", "Result: 2.00  Ω  "},
                {"Capacitor in Series", "Capacitance 1", "Result: 2.00  F "},
                {"Capacitor in Parallel", "Capacitance 1", "Result: 9.00  F  "},
                {"Inductor in Series", "Inductor L1", "Result: 9.00  H  "},
                {"Inductor in Parallel", "Inductor L1", "Result: 2.00  H "}};
        for (String[] c : cases) {
            SeriesParallelActivity screen = open(SeriesParallelActivity.class, c[0]);
            // The title is passed as the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1], screen.label1.getText().toString());
            assertEquals(c[0], c[2], enter(screen, screen.resultButton, "6", "3"));
        }
        SeriesParallelActivity screen = open(SeriesParallelActivity.class, "Resister in Series");
        assertEnterTheValuesToast(screen, screen.resultButton, "", "3");
        assertEnterTheValuesToast(screen, screen.resultButton, "6", ".");
    }

    @Test
    public void singlePhaseSolvesEachMode() {
        assertEquals("Result: 920.00 W ", solve(SinglePhaseActivity.class, "1-ɸ Power", "230", "5", "0.8"));
        assertEquals("Result: 230.00 V ", solve(SinglePhaseActivity.class, "1-ɸ Voltage", "920", "5", "0.8"));
        assertEquals("Result: 5.00 I ", solve(SinglePhaseActivity.class, "1-ɸ Current", "920", "230", "0.8"));
        assertEquals("Result: 0.80 pf ", solve(SinglePhaseActivity.class, "1-ɸ Power Factor", "920", "230", "5"));
        assertEquals("Result: 2.30 kva ", solve(SinglePhaseActivity.class, "1-ɸ Kva", "230", "10"));

        SinglePhaseActivity kva = open(SinglePhaseActivity.class, "1-ɸ Kva");
        // Kva takes only two values, so its third label is hidden.
        assertEquals(View.GONE, kva.label3.getVisibility());
        SinglePhaseActivity pf = open(SinglePhaseActivity.class, "1-ɸ Power Factor");
        assertLabels(pf, "Power (P)", "Voltage (V)");
        assertEquals("Current (I)", pf.label3.getText().toString());
        // Each rejection call types all three fields, so a value left from the previous call
        // cannot hide the blank or lone-point field.
        assertEnterTheValuesToast(pf, pf.calculateButton, "920", "230", "");
        assertEnterTheValuesToast(pf, pf.calculateButton, "920", ".", "5");
        assertEnterTheValuesToast(kva, kva.calculateButton, ".", "10");
    }

    @Test
    public void threePhaseSolvesEachMode() {
        // Three-phase power adds a √3 factor, 1.732 × 400 × 10 × 0.8 ≈ 5542.56 W; the other modes
        // invert it, and kVA = 1.732 × 400 × 10 / 1000 ≈ 6.93.
        assertEquals("Result: 5542.56 W ", solve(ThreePhaseActivity.class, "3-ɸ Power", "400", "10", "0.8"));
        assertEquals("Result: 400.00 V ", solve(ThreePhaseActivity.class, "3-ɸ Voltage", "5542.56", "10", "0.8"));
        assertEquals("Result: 10.00 I ", solve(ThreePhaseActivity.class, "3-ɸ Current", "5542.56", "400", "0.8"));
        assertEquals("Result: 0.80 pf ", solve(ThreePhaseActivity.class, "3-ɸ Power Factor", "5542.56", "400", "10"));
        assertEquals("Result: 6.93 kva ", solve(ThreePhaseActivity.class, "3-ɸ Kva", "400", "10"));

        ThreePhaseActivity current = open(ThreePhaseActivity.class, "3-ɸ Current");
        assertLabels(current, "Power (P)", "Voltage (V)");
        assertEnterTheValuesToast(current, current.resultButton, "5542.56", "", "0.8");
        assertEnterTheValuesToast(current, current.resultButton, "5542.56", ".", "0.8");
    }

    @Test
    public void conversionSolvesStarDeltaAndConvertsHpKw() {
        // Star to delta with 10, 20 and 30 sums the pairwise products, 200 + 600 + 300 = 1100, and
        // divides by the first value 10, giving 110 Ω; delta to star divides the product of the
        // first two values, 200, by the sum of all three, 60, giving 3.33 Ω.
        assertEquals("Result: 110.00 Ω ", solve(ConversionActivity.class, "Star to Delta", "10", "20", "30"));
        assertEquals("Result: 3.33 Ω ", solve(ConversionActivity.class, "Delta to Star", "10", "20", "30"));
        ConversionActivity star = open(ConversionActivity.class, "Star to Delta");
        // The star-delta modes hide the radio group, and the Hp-kW mode hides the second input.
        assertEquals(View.GONE, star.radioGroup.getVisibility());
        assertEnterTheValuesToast(star, star.resultButton, "10", "20", "");
        assertEnterTheValuesToast(star, star.resultButton, "10", ".", "30");

        ConversionActivity hp = open(ConversionActivity.class, "Hp-kW");
        assertEquals(View.GONE, hp.secondInput.getVisibility());
        // By default the input is taken as kW, so 7.457 / 0.7457 = 10 Hp; after the Hp button is
        // chosen the hint reads Hp, and 10 × 0.7457 = 7.457 is shown rounded to 7.46 kW.
        assertEquals("Result: 10.00 Hp ", enter(hp, hp.resultButton, "7.457"));
        hp.findViewById(R.id.radio_Hp).performClick();
        assertEquals("Hp", hp.firstInput.getHint().toString());
        assertEquals("Result: 7.46 kW ", enter(hp, hp.resultButton, "10"));
    }

    /**
     * Runs everything queued on the paused main looper, so posted work such as layout, clicks and
     * toasts has finished before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The title extra chooses the calculator mode, as the menu's intents do.
     */
    private static <T extends Activity> T open(Class<T> screen, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", title);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Types the values into the first fields, taps the (visible) trigger and returns the Result line. */
    private static String enter(Activity screen, View trigger, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) screen.findViewById(FIELDS[i])).setText(values[i]);
        }
        // A hidden trigger fails here instead of being clicked, because performClick would also
        // work on a view no user could reach.
        assertTrue("a user can reach the tapped view", trigger.isShown());
        trigger.performClick();
        idle();
        return ((TextView) screen.findViewById(R.id.result)).getText().toString();
    }

    private static String solve(Class<? extends Activity> type, String title, String... values) {
        Activity screen = open(type, title);
        // solve always taps the view with id result_btn, looked up on whichever screen type was
        // opened.
        return enter(screen, screen.findViewById(R.id.result_btn), values);
    }

    private static void assertLabels(Activity screen, String first, String second) {
        assertEquals(first, ((TextView) screen.findViewById(R.id.lb1)).getText().toString());
        assertEquals(second, ((TextView) screen.findViewById(R.id.lb2)).getText().toString());
    }

    private static void assertEnterTheValuesToast(Activity screen, View trigger, String... values) {
        // Resetting first means that only a toast raised by this entry can satisfy the check.
        ShadowToast.reset();
        enter(screen, trigger, values);
        assertEquals("Please Enter the Values!", ShadowToast.getTextOfLatestToast());
    }
}
