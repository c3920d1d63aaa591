/*
 * Turns the choices of five color spinners (three digit bands, a multiplier and a tolerance) into
 * a resistance text. Each spinner listener colors its band row through BandRow.paint, stores its
 * part in a shared field and calls updateResult, which rebuilds the whole text from all those
 * fields, so the text reflects whichever bands have reported so far. Arguments from newInstance
 * may preset a code whose digits pick the bands and a tolerance position. The listeners keep
 * applying these presets until the tolerance listener first runs and sets both fields to -1; after
 * that each spinner follows only its own selection.
 */
package app.resistor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixnetro.electricalcalculations.R;

public class ResistorCalculatorFragment extends Fragment {
    /**
     * Bundle keys: ARG_PARAM1 carries the preset tolerance position and ARG_PARAM2 the preset
     * code, both read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Position in the tolerance arrays to preset, or -1 for none; the tolerance listener sets it
     * to -1 after its first run.
     */
    public int bandPosition;
    /**
     * Preset code whose decimal digits feed the three digit bands and whose remaining length picks
     * the multiplier, or -1 for none; the tolerance listener also clears it.
     */
    public int initialCode;
    public Spinner firstBandSpinner;
    public Spinner secondBandSpinner;
    public Spinner toleranceSpinner;
    public Spinner thirdBandSpinner;
    public Spinner multiplierSpinner;
    public TextView resultText;
    /**
     * Digit texts that updateResult joins; thirdDigit starts empty, so until the third listener
     * runs the value is built from two digits only.
     */
    public String firstDigit;
    public String secondDigit;
    public String thirdDigit = "";
    /**
     * Power of ten chosen on the multiplier band: 0 to 9 for Black to White, 10 for Gold, 11 for
     * Silver. With the start value -1, updateResult's loop adds no zeros, so the digits are shown
     * times 1.
     */
    public int multiplierExponent = -1;
    public String toleranceLabel;
    public LinearLayout firstBandRow;
    public LinearLayout secondBandRow;
    public LinearLayout thirdBandRow;
    public LinearLayout multiplierRow;
    public LinearLayout toleranceRow;

    public ResistorCalculatorFragment() {
    }

    /**
     * Rebuilds the result text from the stored digit, multiplier and tolerance fields. The first
     * setText is already the final text for exponent 0 (Black, ×1); the Gold, Silver and general
     * cases overwrite it.
     */
    public static void updateResult(ResistorCalculatorFragment fragment) {

       fragment.resultText.setText("" + fragment.firstDigit + "" + fragment.secondDigit + "" + fragment.thirdDigit + "\tOhm (Ω)" + fragment.toleranceLabel);
        if (fragment.multiplierExponent == 0) {
            return;
        } else if (fragment.multiplierExponent == 10) {
            // gold multiplier: x0.1, as a division so no float rounding digits show
            fragment.resultText.setText("" + (Float.parseFloat(fragment.firstDigit + "" + fragment.secondDigit + "" + fragment.thirdDigit) / 10f) + "\tOhm (Ω) " + fragment.toleranceLabel);
            return;
        } else if (fragment.multiplierExponent == 11) {
            // silver multiplier: x0.01
            fragment.resultText.setText("" + (Float.parseFloat(fragment.firstDigit + "" + fragment.secondDigit + "" + fragment.thirdDigit) / 100f) + "\tOhm (Ω) " + fragment.toleranceLabel);
            return;
        } else {
            // Builds 10 to the power multiplierExponent as the text "1" followed by that many
            // zeros and parses it, so exponent 3 gives "1000".
            String str = "";
            for (int i = 0; i < fragment.multiplierExponent; i++) {
                str += "0";
            }
            double doubleValue = Double.parseDouble("" + fragment.firstDigit + fragment.secondDigit + fragment.thirdDigit) * Double.parseDouble(("" + ((int) 1.0f) + str).replace(".", ""));
            TextView textView = fragment.resultText;
            StringBuilder sb = new StringBuilder();
            // Picks the largest prefix whose scaled value is above 1. For digits 470 and exponent
            // 2 the value is 47000, which is 0.000047 G and 0.047 m but 47.0 k, so the text reads
            // "47.0k". The test is strict, so exactly 1000 stays unscaled and shows as "1000.0".
            double d2 = doubleValue / 1.0E9d;
            if (Math.abs(d2) > 1.0d) {
                sb.append(d2);
                sb.append("G");
            } else {
                d2 = doubleValue / 1000000.0d;
                if (Math.abs(d2) > 1.0d) {
                    sb.append(d2);
                    sb.append("m");
                } else {
                    d2 = doubleValue / 1000.0d;
                    if (Math.abs(d2) > 1.0d) {
                        sb.append(d2);
                        sb.append("k");
                    } else {
                        sb.append(doubleValue);
                    }
                }
            }
            sb.append("\tOhm (Ω) ");
            sb.append(fragment.toleranceLabel);
            textView.setText(sb.toString());
        }
    }

    //fragment lifecycle callback
    @Override
    public final void onCreate(Bundle fragmentContainer) {
        super.onCreate(fragmentContainer);
        // Without arguments both fields keep the int default 0; only -1 makes the listeners follow
        // the user's selection.
        if (getArguments() != null) {//arguments bundle is not null
            this.bandPosition = getArguments().getInt(ARG_PARAM1);
            this.initialCode = getArguments().getInt(ARG_PARAM2);
        }
    }

//creates the fragment with its arguments
    public static ResistorCalculatorFragment newInstance(Integer num, int i) {
        ResistorCalculatorFragment fragment = new ResistorCalculatorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, num);
        bundle.putInt(ARG_PARAM2, i);
        fragment.setArguments(bundle);//set the fragment arguments
        return fragment;
    }
//initializing fragment layout
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//initializing layout views
        final View view = inflater.inflate(R.layout.fragment_five_bands, container, false);
        firstBandRow = (LinearLayout) view.findViewById(R.id.first);
        secondBandRow = (LinearLayout) view.findViewById(R.id.second);
        thirdBandRow = (LinearLayout) view.findViewById(R.id.third);
        thirdBandSpinner = (Spinner) view.findViewById(R.id.thre);
        multiplierRow = (LinearLayout) view.findViewById(R.id.four);
        toleranceRow = (LinearLayout) view.findViewById(R.id.six);
        firstBandSpinner = (Spinner) view.findViewById(R.id.oneband);
        secondBandSpinner = (Spinner) view.findViewById(R.id.sesp);
        resultText = (TextView) view.findViewById(R.id.result);
        multiplierSpinner = (Spinner) view.findViewById(R.id.ths);
        toleranceSpinner = (Spinner) view.findViewById(R.id.fos);
//array that contains the codes
        final String[] band_code_1 = {"Brown\n1", "Red\n2", "Orange\n3", "Yellow\n4", "Green\n5", "Blue\n6", "Violet\n7", "Grey\n8", "White\n9"};
        final String[] band_code_2 = {"Black\n0", "Brown\n1", "Red\n2", "Orange\n3", "Yellow\n4", "Green\n5", "Blue\n6", "Violet\n7", "Grey\n8", "White\n9"};
        final String[] band_code_3 = {"Black\n0", "Brown\n1", "Red\n2", "Orange\n3", "Yellow\n4", "Green\n5", "Blue\n6", "Violet\n7", "Grey\n8", "White\n9"};
        // Multiplier positions 0 to 9 give ×10^position, 10 is Gold ×0.1 and 11 is Silver ×0.01,
        // matching the cases in updateResult.
        final String[] band_code_4 = {"Black\n1 ", "Brown\n10", "Red\n100", "Orange\n1k", "Yellow\n10k", "Green\n100k", "Blue\n1m", "Violet\n10m", "Grey\n100m", "White\n1G", "Gold\n0.1", "Silver\n0.01"};
        final String[] band_code_6 = {"Brown\n±1%", "Red\n±2%", "Orange\n±0.05%", "Yellow\n±0.02%", "Green\n±0.5%", "Blue\n±0.25%", "Violet\n±0.1%", "Grey\n±0.01%", "Gold\n±5%", "Silver\n±10%", "None\n±20%"};
//arrays that contain the colors of each band
        Integer[] band_color_1 = {R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        Integer[] band_color_2 = {R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        Integer[] band_color_3 = {R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        Integer[] band_color_4 = {R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white, R.color.gold, R.color.silver};
        final Integer[] band_color_6 = {R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.gold, R.color.silver, R.color.white};
//initializing adapter with context for each band type
        ColorSpinnerAdapter colorSpinnerAdapter1 = new ColorSpinnerAdapter(getContext(), band_color_1, band_code_1);
        firstBandSpinner.setAdapter(colorSpinnerAdapter1);//band1spinner
        ColorSpinnerAdapter colorSpinnerAdapter2 = new ColorSpinnerAdapter(getContext(), band_color_2, band_code_2);
        secondBandSpinner.setAdapter(colorSpinnerAdapter2);
        ColorSpinnerAdapter colorSpinnerAdapter4 = new ColorSpinnerAdapter(getContext(), band_color_4, band_code_4);
        multiplierSpinner.setAdapter(colorSpinnerAdapter4);
        ColorSpinnerAdapter colorSpinnerAdapter6 = new ColorSpinnerAdapter(getContext(), band_color_6, band_code_6);
        toleranceSpinner.setAdapter(colorSpinnerAdapter6);
        ColorSpinnerAdapter colorSpinnerAdapter3 = new ColorSpinnerAdapter(getContext(), band_color_3, band_code_3);
        thirdBandSpinner.setAdapter(colorSpinnerAdapter3);
//control the selection of spinner items
        firstBandSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {//items selected method
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long j) {
                // In preset mode the row still takes the color of position i, and setSelection
                // then moves the spinner to the preset digit.
                BandRow.paint(band_color_1[i], ResistorCalculatorFragment.this.getResources(), ResistorCalculatorFragment.this.firstBandRow);
                if (ResistorCalculatorFragment.this.initialCode != -1) {
                    if(String.valueOf(ResistorCalculatorFragment.this.initialCode).length()>0){
                        // For code 4700 the first character is "4", and the spinner moves to
                        // position 4 - 1 = 3 (Yellow) because this list starts at digit 1.
                        firstDigit = String.valueOf(initialCode).substring(0,1);
                        firstBandSpinner.setSelection(Integer.parseInt(firstDigit)-1);
                    }
                }else
                    ResistorCalculatorFragment.this.firstDigit = "" + (i + 1);
                ResistorCalculatorFragment.updateResult(ResistorCalculatorFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Seeds the first two digits from the spinners' current positions before any listener
        // runs, so the first updateResult call has digits to join; the first band adds 1 because
        // its list starts at digit 1.
        firstDigit = String.valueOf(firstBandSpinner.getSelectedItemPosition() + 1);
        secondDigit = String.valueOf(secondBandSpinner.getSelectedItemPosition());
        secondBandSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View right, int i, long j) {
                if (ResistorCalculatorFragment.this.initialCode != -1) {
                    if(String.valueOf(ResistorCalculatorFragment.this.initialCode).length()>1){
                        secondDigit = String.valueOf(initialCode).substring(1,2);
                    }

                    // For a one-digit code the second digit keeps its earlier value, and the
                    // spinner is moved to that position.
                    secondBandSpinner.setSelection((Integer.parseInt(ResistorCalculatorFragment.this.secondDigit)));
                    BandRow.paint(band_color_2[Integer.parseInt(ResistorCalculatorFragment.this.secondDigit)],ResistorCalculatorFragment.this.getResources(),ResistorCalculatorFragment.this.secondBandRow);
                }

                else{
                    BandRow.paint(band_color_2[i],ResistorCalculatorFragment.this.getResources(),ResistorCalculatorFragment.this.secondBandRow);
                }
                // Both branches end by storing position i, so in preset mode the digit read above
                // is replaced by the current position before updateResult runs.
                ResistorCalculatorFragment.this.secondDigit = "" + i;
                ResistorCalculatorFragment.updateResult(ResistorCalculatorFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        thirdBandSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long j) {
                if (ResistorCalculatorFragment.this.initialCode != -1) {
                    // A code of two or fewer digits leaves this band unpainted here; for 4700 the
                    // third digit is "0" (Black).
                    if(String.valueOf(ResistorCalculatorFragment.this.initialCode).length()>2){
                        thirdDigit = String.valueOf(initialCode).substring(2,3);
                        thirdBandSpinner.setSelection((Integer.parseInt(ResistorCalculatorFragment.this.thirdDigit)));
                        BandRow.paint(band_color_3[Integer.parseInt(ResistorCalculatorFragment.this.thirdDigit)],ResistorCalculatorFragment.this.getResources(),ResistorCalculatorFragment.this.thirdBandRow);
                    }

                }else
                {
                    BandRow.paint(band_color_3[i],ResistorCalculatorFragment.this.getResources(),ResistorCalculatorFragment.this.thirdBandRow);
                }
                // As in the second band, the stored digit is always position i of this call.
                ResistorCalculatorFragment.this.thirdDigit = "" + i;
                ResistorCalculatorFragment.updateResult(ResistorCalculatorFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        multiplierSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long j) {
                // A three-digit code skips this branch and takes position i like a free selection.
                // A code of four to ten digits gives exponent 1 to 7, and one or two digits give
                // 11 or 10, so the index always fits band_color_4.
                if (initialCode != -1 && String.valueOf(ResistorCalculatorFragment.this.initialCode).length()!=3) {
                       // For example, code 4700 leaves one character after the third digit, so the
                       // exponent is 1 (×10). A code of two or one digits keeps the missing digits 0
                       // and takes Gold (×0.1) or Silver (×0.01). This branch does not refresh the
                       // result.
                       multiplierExponent = String.valueOf(initialCode).length()<3 ? 12-String.valueOf(initialCode).length() : String.valueOf((String.valueOf(initialCode).substring(3,String.valueOf(initialCode
                        ).length()))).length();
                       multiplierSpinner.setSelection(multiplierExponent);
                        BandRow.paint(band_color_4[multiplierExponent], ResistorCalculatorFragment.this.getResources(), ResistorCalculatorFragment.this.multiplierRow);
                } else{
                    BandRow.paint(band_color_4[i], ResistorCalculatorFragment.this.getResources(), ResistorCalculatorFragment.this.multiplierRow);
                    ResistorCalculatorFragment.this.multiplierExponent = i;
                    ResistorCalculatorFragment.updateResult(ResistorCalculatorFragment.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        toleranceSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int i, long j) {
                // A preset tolerance paints and labels from bandPosition instead of position i,
                // then moves the spinner there.
                if (ResistorCalculatorFragment.this.bandPosition != -1) {
                   BandRow.paint(band_color_6[ResistorCalculatorFragment.this.bandPosition], ResistorCalculatorFragment.this.getResources(), ResistorCalculatorFragment.this.toleranceRow);
                    // Position 8 holds "Gold\n±5%", so the label becomes "±5%".
                    ResistorCalculatorFragment.this.toleranceLabel = band_code_6[ResistorCalculatorFragment.this.bandPosition].split("\n")[1];
                    ResistorCalculatorFragment.this.toleranceSpinner.setSelection(bandPosition);
                } else {
                   BandRow.paint(band_color_6[i], ResistorCalculatorFragment.this.getResources(), ResistorCalculatorFragment.this.toleranceRow);
                    ResistorCalculatorFragment.this.toleranceLabel = band_code_6[i].split("\n")[1];
                }
                // Clearing both presets ends preset mode for every listener, so later selections
                // follow the spinners. A listener that first runs after this point never sees the
                // preset.
                ResistorCalculatorFragment.this.bandPosition = -1;
                ResistorCalculatorFragment.this.initialCode = -1;
                ResistorCalculatorFragment.updateResult(ResistorCalculatorFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }
}
