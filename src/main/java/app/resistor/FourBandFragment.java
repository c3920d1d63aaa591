/*
 * Runs a four-band resistor color calculator: four spinners, each backed by a ColorSpinnerAdapter,
 * pick the first digit, second digit, multiplier and tolerance. Each selection listener passes the
 * band's color and row layout to BandRow.paint, stores its part in a shared field, then calls
 * updateResult to rebuild the result text from firstDigit, secondDigit, multiplierIndex and
 * tolerance. newInstance packs a tolerance index and a saved value into the arguments, and
 * onCreate reads them back. The listeners then reapply that saved value to the spinners until the
 * tolerance listener clears both fields to -1, after which only user choices count.
 */
package app.resistor;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnetro.electricalcalculations.R;

public class FourBandFragment extends Fragment {
    public LinearLayout firstLayout;
    public LinearLayout secondLayout;
    public LinearLayout thirdLayout;
    public LinearLayout fourthLayout;
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    public Spinner thirdSpinner;
    public Spinner fourthSpinner;
    public TextView resultView;
    /**
     * Tolerance text such as "±5%", taken from a label after its newline and appended as is to
     * every result.
     */
    public String tolerance;
    /**
     * Digit strings are concatenated and parsed, so each must hold one decimal digit whenever
     * updateResult runs.
     */
    public String firstDigit = "";
    public String secondDigit = "";
    /**
     * Index into the multiplier list: 0 to 9 are powers of ten, 10 is Gold (×0.1) and 11 is Silver
     * (×0.01).
     */
    public int multiplierIndex = -1;
    /**
     * toleranceIndex and savedValue hold values restored from the arguments; -1 means there is
     * nothing to restore.
     */
    public int toleranceIndex = -1;
    public int savedValue = -1;

    /**
     * Writes a base text first, then overwrites it for every multiplier except index 0, so the
     * last setText decides what is shown.
     */
    public static void updateResult(FourBandFragment fourBandFragment) {
        TextView resultView = fourBandFragment.resultView;
        String zeros = "";
        // This base text stands for Black (×1): digits 4 and 7 give 47, which formatValue prints
        // as "47.0".
        resultView.setText(new StringBuilder().append(fourBandFragment.formatValue(Integer.parseInt(fourBandFragment.firstDigit + fourBandFragment.secondDigit))).append("\tOhm (Ω)").append(fourBandFragment.tolerance).toString());
        int multiplierIndex = fourBandFragment.multiplierIndex;
        if (multiplierIndex != 0) {
            if (multiplierIndex == 10) {
                // Gold band: divide by 10, which keeps "4.7" free of float rounding digits
                fourBandFragment.resultView.setText("" + (Float.parseFloat(fourBandFragment.firstDigit + "" + fourBandFragment.secondDigit) / 10f) + "\tOhm (Ω) " + fourBandFragment.tolerance);
            } else if (multiplierIndex == 11) {
                // Silver band: divide by 100
                fourBandFragment.resultView.setText("" + (Float.parseFloat(fourBandFragment.firstDigit + "" + fourBandFragment.secondDigit) / 100f) + "\tOhm (Ω) " + fourBandFragment.tolerance);
            } else {
                // Build the multiplier as "1" followed by one zero per band index
                for (int i = 0; i < fourBandFragment.multiplierIndex; i++) {
                    zeros += "0";
                }
                Log.e("TAG", "ghfdgfgd: " + fourBandFragment.multiplierIndex);
                double parseDouble = Double.parseDouble(fourBandFragment.firstDigit + fourBandFragment.secondDigit);
                // The multiplier string is "1" followed by the zeros, so index 3 gives 1000, and
                // digits 4 and 7 give 47000, which is shown as "47.0k".
                double value = Double.parseDouble(("" + ((int) 1.0f) + zeros).replace(".", "")) * parseDouble;
                fourBandFragment.resultView.setText(fourBandFragment.formatValue(value) + "\tOhm (Ω) " + fourBandFragment.tolerance);
            }
        }
        Log.e("TAG", "ghfdgfgd: " + zeros);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.toleranceIndex = arguments.getInt("param1");
            this.savedValue = getArguments().getInt("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fragment_four_bands, viewGroup, false);
        this.firstLayout = (LinearLayout) rootView.findViewById(R.id.first1);
        this.secondLayout = (LinearLayout) rootView.findViewById(R.id.second);
        this.thirdLayout = (LinearLayout) rootView.findViewById(R.id.third);
        this.fourthLayout = (LinearLayout) rootView.findViewById(R.id.four);
        this.firstSpinner = (Spinner) rootView.findViewById(R.id.oneband1);
        this.secondSpinner = (Spinner) rootView.findViewById(R.id.sesp);
        this.resultView = (TextView) rootView.findViewById(R.id.result);
        this.thirdSpinner = (Spinner) rootView.findViewById(R.id.ths);
        this.fourthSpinner = (Spinner) rootView.findViewById(R.id.fos);
        // Label and color arrays are parallel for each band. The first band leaves out Black, so
        // its position p stands for the digit p + 1.
        final String[] firstLabels = {"Brown\n1", "Red\n2", "Orange\n3", "Yellow\n4", "Green\n5", "Blue\n6", "Violet\n7", "Grey\n8", "White\n9"};
        final String[] secondLabels = {"Black\n0", "Brown\n1", "Red\n2", "Orange\n3", "Yellow\n4", "Green\n5", "Blue\n6", "Violet\n7", "Grey\n8", "White\n9"};
        final String[] multiplierLabels = {"Black\n1 ", "Brown\n10", "Red\n100", "Orange\n1k", "Yellow\n10k", "Green\n100k", "Blue\n1m", "Violet\n10m", "Grey\n100m", "White\n1G", "Gold\n0.1", "Silver\n0.01"};
        final String[] toleranceLabels = {"Brown\n±1%", "Red\n±2%", "Orange\n±0.05%", "Yellow\n±0.02%", "Green\n±0.5%", "Blue\n±0.25%", "Violet\n±0.1%", "Grey\n±0.01%", "Gold\n±5%", "Silver\n±10%", "None\n±20%"};
        final Integer[] firstColors = {R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        final Integer[] secondColors = {R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        final Integer[] multiplierColors = {R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white, R.color.gold, R.color.silver};
        final Integer[] toleranceColors = {R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.gold, R.color.silver, R.color.white};
        // A restored tolerance band is painted as soon as the view is built, before any listener
        // runs.
        if (this.toleranceIndex != -1) {
            this.fourthSpinner.setSelection(this.toleranceIndex);
            LinearLayout layout = this.fourthLayout;
            Resources resources = getResources();
            BandRow.paint(toleranceColors[this.toleranceIndex], resources, layout);
        }
        // Each spinner gets its own adapter over the matching color and label arrays, so a spinner
        // position indexes both.
        this.firstSpinner.setAdapter(new ColorSpinnerAdapter(getContext(), firstColors, firstLabels));
        this.secondSpinner.setAdapter(new ColorSpinnerAdapter(getContext(), secondColors, secondLabels));
        this.thirdSpinner.setAdapter(new ColorSpinnerAdapter(getContext(), multiplierColors, multiplierLabels));
        this.fourthSpinner.setAdapter(new ColorSpinnerAdapter(getContext(), toleranceColors, toleranceLabels));
        this.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FourBandFragment fragment = FourBandFragment.this;
                LinearLayout layout = fragment.firstLayout;
                Resources resources = fragment.getResources();
                BandRow.paint(firstColors[position], resources, layout);
                // While a saved value is pending, the digit comes from that value rather than from
                // the reported position.
                if (FourBandFragment.this.savedValue != -1) {
                    if ((FourBandFragment.this.savedValue + "").length() > 0) {
                        FourBandFragment savedFragment = FourBandFragment.this;
                        // The first character of the saved value is the first digit: 4700 gives
                        // "4", which is then selected at position 3.
                        savedFragment.firstDigit = (savedFragment.savedValue + "").substring(0, 1);
                    }
                    FourBandFragment selectedFragment = FourBandFragment.this;
                    selectedFragment.firstSpinner.setSelection(Integer.parseInt(selectedFragment.firstDigit) - 1);
                } else {
                    // Position 0 is Brown, so the digit is the position plus one.
                    FourBandFragment.this.firstDigit = position + 1 + "";
                }
                FourBandFragment.updateResult(FourBandFragment.this);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Seed both digits from the current positions so that updateResult can parse them even if
        // it runs before the other spinner reports.
        this.firstDigit = this.firstSpinner.getSelectedItemPosition() + 1 + "";
        this.secondDigit = this.secondSpinner.getSelectedItemPosition() + "";
        this.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LinearLayout layout;
                Resources resources;
                Integer color;
                if (FourBandFragment.this.savedValue != -1) {
                    if ((FourBandFragment.this.savedValue + "").length() > 1) {
                        FourBandFragment fragment = FourBandFragment.this;
                        // The second character is the second digit: 4700 gives "7". A one-digit
                        // saved value keeps the digit seeded from the spinner position, which is
                        // "0" at the start.
                        fragment.secondDigit = (fragment.savedValue + "").substring(1, 2);
                    }
                    FourBandFragment selectedFragment = FourBandFragment.this;
                    selectedFragment.secondSpinner.setSelection(Integer.parseInt(selectedFragment.secondDigit));
                    layout = FourBandFragment.this.secondLayout;
                    resources = FourBandFragment.this.getResources();
                    color = secondColors[Integer.parseInt(FourBandFragment.this.secondDigit)];
                } else {
                    layout = FourBandFragment.this.secondLayout;
                    resources = FourBandFragment.this.getResources();
                    color = secondColors[position];
                }
                BandRow.paint(color, resources, layout);
                FourBandFragment.this.secondDigit = position + "";
                FourBandFragment.updateResult(FourBandFragment.this);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.thirdSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saved values of exactly two digits fall through and use the spinner position as
                // the multiplier.
                if (FourBandFragment.this.savedValue != -1 && (FourBandFragment.this.savedValue + "").length() != 2) {
                    // The multiplier index is the number of digits after the first two. A one-digit
                    // value keeps the second digit 0 and takes Gold (×0.1), so 5 shows as 5.0.
                    FourBandFragment fragment = FourBandFragment.this;
                    // For 4700, substring(2) is "00", so the index is 2 (Red, ×100) and 47 × 100
                    // gives back 4700. For 5, the index is 10.
                    fragment.multiplierIndex = (fragment.savedValue + "").length() == 1 ? 10 : (fragment.savedValue + "").substring(2, (FourBandFragment.this.savedValue + "").length()).length();
                    FourBandFragment selectedFragment = FourBandFragment.this;
                    selectedFragment.thirdSpinner.setSelection(selectedFragment.multiplierIndex);
                    FourBandFragment colorFragment = FourBandFragment.this;
                    LinearLayout layout = colorFragment.thirdLayout;
                    Resources resources = colorFragment.getResources();
                    BandRow.paint(multiplierColors[FourBandFragment.this.multiplierIndex], resources, layout);
                } else {
                    FourBandFragment fragment = FourBandFragment.this;
                    LinearLayout layout = fragment.thirdLayout;
                    Resources resources = fragment.getResources();
                    BandRow.paint(multiplierColors[position], resources, layout);
                    FourBandFragment.this.multiplierIndex = position;
                }
                FourBandFragment.updateResult(FourBandFragment.this);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.fourthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On the first callback after a restore, the saved index takes precedence over the
                // reported position.
                if (FourBandFragment.this.toleranceIndex != -1) {
                    LinearLayout layout = FourBandFragment.this.fourthLayout;
                    Resources resources = FourBandFragment.this.getResources();
                    BandRow.paint(toleranceColors[FourBandFragment.this.toleranceIndex], resources, layout);
                    FourBandFragment fragment = FourBandFragment.this;
                    // The tolerance text is the part after the newline, so "Gold\n±5%" yields
                    // "±5%".
                    fragment.tolerance = toleranceLabels[fragment.toleranceIndex].split("\n")[1];
                    FourBandFragment selectedFragment = FourBandFragment.this;
                    selectedFragment.fourthSpinner.setSelection(selectedFragment.toleranceIndex);
                } else {
                    LinearLayout layout = FourBandFragment.this.fourthLayout;
                    Resources resources = FourBandFragment.this.getResources();
                    BandRow.paint(toleranceColors[position], resources, layout);
                    FourBandFragment.this.tolerance = toleranceLabels[position].split("\n")[1];
                }
                // Saved values are applied only once
                FourBandFragment.this.toleranceIndex = -1;
                // Only this listener clears these fields, so the other three keep reapplying the
                // saved value until a tolerance selection arrives.
                FourBandFragment.this.savedValue = -1;
                FourBandFragment.updateResult(FourBandFragment.this);
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return rootView;
    }

    /**
     * Tries gigas, then megas, then kilos, and uses the first scale whose quotient is strictly
     * above 1. For example, 47000 becomes 47 and prints "47.0k". Megas use the suffix "m",
     * matching the multiplier labels.
     */
    public final String formatValue(double d) {
        StringBuilder builder;
        double d2 = d / 1.0E9d;
        if (Math.abs(d2) > 1.0d) {
            builder = new StringBuilder();
            builder.append(d2);
            builder.append("G");
        } else {
            double d3 = d / 1000000.0d;
            if (Math.abs(d3) > 1.0d) {
                builder = new StringBuilder();
                builder.append(d3);
                builder.append("m");
            } else {
                d2 = d / 1000.0d;
                if (!(Math.abs(d2) > 1.0d)) {
                    // Values up to and including 1000 print as a plain double: 1000 divided by
                    // 1000 is exactly 1.0, not above 1, so it shows as "1000.0".
                    return String.valueOf(d);
                }
                builder = new StringBuilder();
                builder.append(d2);
                builder.append("k");
            }
        }
        return builder.toString();
    }

    /**
     * i becomes the tolerance spinner index and i2 the resistance value whose decimal digits the
     * first three bands restore; pass -1 for either to skip restoring it.
     */
    public static FourBandFragment newInstance(int i, int i2) {
        FourBandFragment fourBandFragment = new FourBandFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param1", i);
        bundle.putInt("param2", i2);
        fourBandFragment.setArguments(bundle);
        return fourBandFragment;
    }
}
