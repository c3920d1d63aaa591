/*
 * Shows a six-band resistor as six color spinners (three digits, multiplier, tolerance,
 * temperature coefficient) and writes the decoded value into one text view. The three values
 * passed to newInstance preset the tolerance index, temperature-coefficient index and a saved
 * numeric code. While those presets are set, the listeners restore them instead of using the
 * position the user picked. Each listener paints its band row, stores its part in the shared
 * fields and calls the static updateResult, which rebuilds the whole text from those fields. The
 * temperature-coefficient listener sets savedCode to -1, so restoring the digits and multiplier
 * only works in callbacks that run before it.
 */
package app.resistor;

import android.annotation.SuppressLint;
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

public class ResistorBandFragment extends Fragment {

    /**
     * Saved resistance as a plain integer whose decimal digits are read one character at a time;
     * -1 means nothing to restore and the spinners' own positions are used.
     */
    public int savedCode;
    public Spinner band1Spinner;
    public Spinner band2Spinner;
    public Spinner band3Spinner;
    public Spinner tempCoefficientSpinner;
    public Spinner toleranceSpinner;
    public Spinner multiplierSpinner;
    public TextView resultText;
    /**
     * Digit parts are kept as strings so updateResult can join them by concatenation before
     * parsing them as one number.
     */
    public String firstDigit;
    public String secondDigit = "";
    public String thirdDigit = "";
    public String tolerance = "";
    public String tempCoefficient;
    /**
     * Preset positions for the temperature-coefficient and tolerance spinners; each listener uses
     * its preset once and then sets it to -1.
     */
    public int tempCoefficientIndex;
    /**
     * Selected multiplier position: 0 to 9 means ten to that power, 10 is Gold and 11 is Silver;
     * the starting -1 is handled by updateResult's default branch as ×1.
     */
    public int multiplierIndex = -1;
    public int toleranceIndex;
    public LinearLayout band1Layout;
    public LinearLayout band2Layout;
    public LinearLayout band3Layout;
    public LinearLayout multiplierLayout;
    public LinearLayout toleranceLayout;
    public LinearLayout tempCoefficientLayout;

    public ResistorBandFragment() {
    }

    /**
     * Stores the three values in the arguments Bundle so that onCreate can read them back when the
     * fragment is created again.
     */
    public static ResistorBandFragment newInstance(int param1, int param2, int param3) {
        ResistorBandFragment fragment = new ResistorBandFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        args.putInt("param2", param2);
        args.putInt("param3", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // param1 becomes the tolerance preset, param2 the temperature-coefficient preset and
        // param3 the saved code; without arguments the fields keep their initial values.
        if (getArguments() != null) {
            toleranceIndex = getArguments().getInt("param1");
            tempCoefficientIndex = getArguments().getInt("param2");
            savedCode = getArguments().getInt("param3");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sic_bands, container, false);
        // The layouts are the colored band rows that BandRow.paint fills, and the spinners pick
        // each band's value.
        band1Layout = view.findViewById(R.id.first);
        band2Layout = view.findViewById(R.id.second);
        band3Layout = view.findViewById(R.id.third);
        toleranceLayout = view.findViewById(R.id.five);
        tempCoefficientLayout = view.findViewById(R.id.six);
        multiplierLayout = view.findViewById(R.id.four);
        band1Spinner = view.findViewById(R.id.oneband);
        band2Spinner = view.findViewById(R.id.sesp);
        resultText = view.findViewById(R.id.result);
        band3Spinner = view.findViewById(R.id.thsp);
        multiplierSpinner = view.findViewById(R.id.ths);
        toleranceSpinner = view.findViewById(R.id.fos);
        tempCoefficientSpinner = view.findViewById(R.id.sisp);

        // Each title is "Color\nvalue"; the tolerance and coefficient listeners split on the
        // newline and keep the value part. The first band has no Black, so position p stands for
        // digit p+1.
        final String[] band1Titles = new String[]{
                "Brown\n1",
                "Red\n2",
                "Orange\n3",
                "Yellow\n4",
                "Green\n5",
                "Blue\n6",
                "Violet\n7",
                "Grey\n8",
                "White\n9"
        };
        // The second and third bands start at Black, so a position equals its digit.
        final String[] band2Titles = new String[]{
                "Black\n0",
                "Brown\n1",
                "Red\n2",
                "Orange\n3",
                "Yellow\n4",
                "Green\n5",
                "Blue\n6",
                "Violet\n7",
                "Grey\n8",
                "White\n9"
        };
        final String[] band3Titles =new String[]{
                "Black\n0",
                "Brown\n1",
                "Red\n2",
                "Orange\n3",
                "Yellow\n4",
                "Green\n5",
                "Blue\n6",
                "Violet\n7",
                "Grey\n8",
                "White\n9"
        };
        // Positions 0 to 9 are powers of ten, and Gold and Silver come last at 10 and 11, matching
        // the cases in updateResult.
        final String[] multiplierTitles = new String[]{
                "Black\n1 ",
                "Brown\n10",
                "Red\n100",
                "Orange\n1k",
                "Yellow\n10k",
                "Green\n100k",
                "Blue\n1m",
                "Violet\n10m",
                "Grey\n100m",
                "White\n1G",
                "Gold\n0.1",
                "Silver\n0.01"
        };
        // The order here does not follow the digit order: Gold is position 8, Silver 9 and "None"
        // (±20%) 10, painted with the white color at the same index.
        final String[] toleranceTitles = new String[]{
                "Brown\n±1%",
                "Red\n±2%",
                "Orange\n±0.05%",
                "Yellow\n±0.02%",
                "Green\n±0.5%",
                "Blue\n±0.25%",
                "Violet\n±0.1%",
                "Grey\n±0.01%",
                "Gold\n±5%",
                "Silver\n±10%",
                "None\n±20%"
        };
        final String[] temperatureCoefficientTitles = new String[]{
                "Black\n250ppm/°C",
                "Brown\n100ppm/°C",
                "Red\n50ppm/°C",
                "Orange\n15ppm/°C",
                "Yellow\n25ppm/°C",
                "Green\n20ppm/°C",
                "Blue\n10ppm/°C",
                "Violet\n5ppm/°C",
                "Grey\n1ppm/°C"
        };
        // Each color array runs parallel to the title array of the same band, so one position
        // indexes both.
        final Integer[] band1Colors = new Integer[]{
                R.color.brown,
                R.color.red,
                R.color.orange,
                R.color.yellow,
                R.color.green,
                R.color.blue,
                R.color.violet,
                R.color.grey,
                R.color.white};
        final Integer[] band2Colors = new Integer[]{R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        final Integer[] band3Colors = new Integer[]{R.color.black, R.color.brown, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.violet, R.color.grey, R.color.white};
        final Integer[] multiplierColors = new Integer[]{
                R.color.black,
                R.color.brown,
                R.color.red,
                R.color.orange,
                R.color.yellow,
                R.color.green,
                R.color.blue,
                R.color.violet,
                R.color.grey,
                R.color.white,
                R.color.gold,
                R.color.silver};
        final Integer[] toleranceColors = new Integer[]{
                R.color.brown,
                R.color.red,
                R.color.orange,
                R.color.yellow,
                R.color.green,
                R.color.blue,
                R.color.violet,
                R.color.grey,
                R.color.gold,
                R.color.silver,
                R.color.white};
        final Integer[] temperatureCoefficientColors = new Integer[]{
                R.color.black,
                R.color.brown,
                R.color.red,
                R.color.orange,
                R.color.yellow,
                R.color.green,
                R.color.blue,
                R.color.violet,
                R.color.grey};
        // Each adapter gets the color and title arrays of one band; the listeners below index
        // those same arrays with the position they receive.
        final ColorSpinnerAdapter band1Adapter = new ColorSpinnerAdapter(getContext(),band1Colors,band1Titles);
        band1Spinner.setAdapter(band1Adapter);
        final ColorSpinnerAdapter band2Adapter=new ColorSpinnerAdapter(getContext(),band2Colors,band2Titles);
        band2Spinner.setAdapter(band2Adapter);
        final ColorSpinnerAdapter band3Adapter=new ColorSpinnerAdapter(getContext(),band3Colors,band3Titles);
        band3Spinner.setAdapter(band3Adapter);
        final ColorSpinnerAdapter multiplierAdapter=new ColorSpinnerAdapter(getContext(),multiplierColors,multiplierTitles);
        multiplierSpinner.setAdapter(multiplierAdapter);
        final ColorSpinnerAdapter toleranceAdapter=new ColorSpinnerAdapter(getContext(),toleranceColors,toleranceTitles);
        toleranceSpinner.setAdapter(toleranceAdapter);
        final ColorSpinnerAdapter temperatureCoefficientAdapter=new ColorSpinnerAdapter(getContext(),temperatureCoefficientColors,temperatureCoefficientTitles);
        tempCoefficientSpinner.setAdapter(temperatureCoefficientAdapter);

        band1Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BandRow.paint(band1Colors[position],getResources(),band1Layout);
                // In restore mode the first character of savedCode is the first digit, and the
                // spinner is moved to digit minus one because this list starts at 1; for 4702 that
                // gives "4" and position 3 (Yellow).
                if(savedCode!=-1)
                {
                    if(String.valueOf(savedCode).length()>0)
                    {
                        firstDigit=String.valueOf(savedCode).substring(0,1);
                        band1Spinner.setSelection(Integer.parseInt(firstDigit)-1);
                    }
                }
                else {
                    // Converts position back to the digit shown in the title, e.g. position 0
                    // (Brown) gives "1".
                    firstDigit = "" + (position + 1);
                }
                updateResult(ResistorBandFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Seeds the first two digits from the spinners' current positions so updateResult has
        // digit values before any callback runs; at position 0 these are "1" and "0".
        firstDigit = String.valueOf(band1Spinner.getSelectedItemPosition() + 1);
        secondDigit = String.valueOf(band2Spinner.getSelectedItemPosition());
        band2Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(savedCode!=-1)
                {
                    // Restores the second character of savedCode as the position directly, and
                    // paints from that digit rather than from the callback's position.
                    if(String.valueOf(savedCode).length()>1)
                    {
                        secondDigit=String.valueOf(savedCode).substring(1,2);
                        band2Spinner.setSelection(Integer.parseInt(secondDigit));
                        BandRow.paint(band2Colors[Integer.parseInt(secondDigit)],getResources(),band2Layout);
                    }
                }
                else{
                    BandRow.paint(band2Colors[position],getResources(),band2Layout);
                }
                // Whichever branch ran, the stored digit ends as the position this callback
                // received.
                secondDigit = "" + position;
                updateResult(ResistorBandFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        band3Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(savedCode!=-1)
                {
                    if(String.valueOf(savedCode).length()>2)
                    {
                        // Same restore as the second band, using the third character of the saved
                        // code.
                        thirdDigit=String.valueOf(savedCode).substring(2,3);
                        band3Spinner.setSelection(Integer.parseInt(thirdDigit));
                        BandRow.paint(band3Colors[Integer.parseInt(thirdDigit)],getResources(),band3Layout);
                    }
                }
                else{
                    BandRow.paint(band3Colors[position],getResources(),band3Layout);
                }
                // As with the second band, the stored digit is always the callback's position.
                thirdDigit = "" + position;
                updateResult(ResistorBandFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        multiplierSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BandRow.paint(multiplierColors[position],getResources(),multiplierLayout);
                // A three-digit saved code needs no restored multiplier, so it falls through to
                // the normal path; any other saved length derives the index below.
                if(savedCode!=-1 && String.valueOf(savedCode).length()!=3)
                {
                    // the digits after the third one are the multiplier's zeros; a code of two or
                    // one digits keeps the missing digits 0 and takes Gold (×0.1) or Silver (×0.01)
                    multiplierIndex=String.valueOf(savedCode).length()<3 ? 12-String.valueOf(savedCode).length() : String.valueOf(String.valueOf(savedCode).substring(3,String.valueOf(savedCode).length())).length();
                    // This branch does not call updateResult, so the text shows the restored
                    // multiplier only after a later callback refreshes it.
                    multiplierSpinner.setSelection(multiplierIndex);
                    BandRow.paint(multiplierColors[multiplierIndex],getResources(),multiplierLayout);
                }
                else
                {
                    String multiplierTitle = multiplierTitles[position];
                    // The position is taken as the multiplier index as it is, which relies on the
                    // title order above.
                    multiplierIndex = position;
                    updateResult(ResistorBandFragment.this);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A preset index wins over the delivered position and the spinner is moved to it;
                // for preset 8 the tolerance text becomes "±5%".
                if (toleranceIndex != -1) {
                    BandRow.paint(toleranceColors[toleranceIndex],getResources(),toleranceLayout);
                    tolerance = toleranceTitles[toleranceIndex].split("\n")[1];
                    toleranceSpinner.setSelection(toleranceIndex);
                } else {
                    BandRow.paint(toleranceColors[position],getResources(),toleranceLayout);
                    tolerance = toleranceTitles[position].split("\n")[1];
                }
                // Clearing the preset after the first callback lets later user selections go
                // through the position branch.
                toleranceIndex=-1;
                updateResult(ResistorBandFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tempCoefficientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same one-shot preset handling as tolerance, taking the coefficient text, e.g.
                // "50ppm/°C" for index 2.
                if (tempCoefficientIndex != -1) {
                    BandRow.paint(temperatureCoefficientColors[tempCoefficientIndex],getResources(),tempCoefficientLayout);
                    tempCoefficient = temperatureCoefficientTitles[tempCoefficientIndex].split("\n")[1];
                    tempCoefficientSpinner.setSelection(tempCoefficientIndex);
                }
                else {
                    BandRow.paint(temperatureCoefficientColors[position],getResources(),tempCoefficientLayout);
                    tempCoefficient = temperatureCoefficientTitles[position].split("\n")[1];
                }
                tempCoefficientIndex=-1;
                // Ends restore mode for the digit and multiplier listeners; after this, each of
                // them uses only the delivered position.
                savedCode=-1;
                updateResult(ResistorBandFragment.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    /**
     * Static and fed the fragment explicitly; it reads the digit, multiplier, tolerance and
     * coefficient fields and writes only resultText.
     */
    @SuppressLint("SetTextI18n")
    public static void updateResult(ResistorBandFragment fragment) {
        // This first text joins the digits, unit, tolerance and coefficient with no separator
        // between the last two. Only multiplier index 0 keeps it, since every other branch
        // replaces it.
        fragment.resultText.setText(new StringBuilder()
                                            .append(fragment.firstDigit)
                                            .append("")
                                            .append(fragment.secondDigit)
                                            .append("")
                                            .append(fragment.thirdDigit)
                                            .append("\tOhm (Ω)")
                                            .append(fragment.tolerance)
                                            .append("")
                                            .append(fragment.tempCoefficient)
                                            .toString()
        );
        // Chooses the formatting by multiplier position: Gold and Silver divide, Black keeps the
        // raw digits, and every other index, including the starting -1, scales by a power of ten.
        switch (fragment.multiplierIndex) {
            // Gold (×0.1) and Silver (×0.01) divide in float by 10 or 100, which shows no rounding
            // digits, then add the tolerance and temperature coefficient like the default case.
            case 10:
                fragment.resultText.setText(new StringBuilder()
                                                    .append(Float.parseFloat(new StringBuilder()
                                                                               .append(fragment.firstDigit)
                                                                               .append("")
                                                                               .append(fragment.secondDigit)
                                                                               .append("")
                                                                               .append(fragment.thirdDigit)
                                                                               .toString()) / 10f)
                                                    .append("\tOhm (Ω) ")
                                                    .append(fragment.tolerance)
                                                    .append("\t")
                                                    .append(fragment.tempCoefficient)
                                                    .toString());
                break;
            // Silver: 470 becomes 4.7.
            case 11:
                fragment.resultText.setText(new StringBuilder()
                                                    .append(Float.parseFloat(new StringBuilder()
                                                                               .append(fragment.firstDigit)
                                                                               .append("")
                                                                               .append(fragment.secondDigit)
                                                                               .append("")
                                                                               .append(fragment.thirdDigit)
                                                                               .toString()) / 100f)
                                                    .append("\tOhm (Ω) ")
                                                    .append(fragment.tolerance)
                                                    .append("\t")
                                                    .append(fragment.tempCoefficient)
                                                    .toString());
                break;
            // ×1 leaves the joined digits as the value, so the text written above is kept.
            case 0:
                break;
            default:
                String multiplyingNumber = "";
                double resistance;
                // Builds one "0" per multiplier step, so index 3 (Orange) gives "000"; for -1 the
                // loop does not run and the factor stays 1.
                for (int i = 0; i < fragment.multiplierIndex; i++) {
                    multiplyingNumber += "0";
                }
                // Parses "1" followed by those zeros as the power of ten and multiplies it by the
                // three joined digits, e.g. 470 × 100 = 47000.0.
                resistance = Double.parseDouble(fragment.firstDigit + fragment.secondDigit + fragment.thirdDigit) * Double.parseDouble(new StringBuilder().append((int) 1.0f).append(multiplyingNumber).toString().replace(".", ""));
                // Scales down by the largest unit whose quotient is strictly above 1. For example,
                // 47000 gives "47.0K". Exactly 1000 gives a quotient of 1, which is not above 1,
                // so the text stays "1000.0".
                fragment.resultText.setText(new StringBuilder()
                                                    .append(Math.abs(resistance / 1000000000) > 1 ?
                                                                    (resistance / 1000000000) + "G" :
                                                                    (Math.abs(resistance / 1000000) > 1 ?
                                                                            (resistance / 1000000) + "M" :
                                                                            (Math.abs(resistance / 1000) > 1 ?
                                                                                    (resistance / 1000) + "K" :
                                                                                    String.valueOf(resistance))))
                                                    .append("\tOhm (Ω) ")
                                                    .append(fragment.tolerance)
                                                    .append("\t")
                                                    .append(fragment.tempCoefficient).toString());
                break;
        }
    }

}
