/*
 * Computes voltage, current, resistance or power from two numbers typed by the user. onCreate
 * reads the "title" extra and turns on the matching mode flag. It also sets the formula image and,
 * for three of the modes, the input labels and radio texts. The radio group's listener stores the
 * chosen formula number in selectedFormula, relabels both inputs and recalculates. The result
 * button recalculates with the current choice, and the clear button empties the inputs.
 * calculateResult parses both fields as floats, picks a formula from the first true mode flag and
 * selectedFormula, and shows the value to two decimals with a unit.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CalculatorActivity extends AppCompatActivity {
    public EditText input1, input2;
    public TextView resultView, label1, label2;
    public Button resultButton, clearButton;
    public RadioButton radioButton1, radioButton2, radioButton3;
    public RadioGroup radioGroup;
    public ImageView formulaImage;
    public TextInputLayout inputLayout1, inputLayout2;
    public static final int DEFAULT_ACTION = 0;
    /**
     * The formula number, 1 to 3, within the current mode; it matches the checked radio button's
     * position. It starts at 1, so until the radio choice changes, every mode uses its first
     * formula.
     */
    public int selectedFormula =1;
    /**
     * The mode flags. The title sets at most one of them to true, and calculateResult tests them
     * in this order and acts on the first one that is true.
     */
    public Boolean isVoltageKnown,isCurrentKnown,isResistanceKnown,isPowerKnown ;


    /**
     * The up arrow acts as Back; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        isVoltageKnown=false;
        isCurrentKnown=false;
        isResistanceKnown = false;

        label1 = findViewById(R.id.lb1);
        label2 = findViewById(R.id.lb2);
        inputLayout1 = findViewById(R.id.text_input_layout1);
        inputLayout2 = findViewById(R.id.text_input_layout2);
        resultButton = findViewById(R.id.result_btn);
        clearButton = findViewById(R.id.clear);
        radioGroup = findViewById(R.id.radio_group);
        input1 = findViewById(R.id.editText1);
        input2 = findViewById(R.id.editText2);
        resultView = findViewById(R.id.result);
        formulaImage = findViewById(R.id.formula_img);
        radioButton1 = findViewById(R.id.rd1);
        radioButton2= findViewById(R.id.rd2);
        radioButton3= findViewById(R.id.rd3);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra is the child title from the list screen, for example "Current". It labels the
        // toolbar here and, below, selects the mode.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));



        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        AdView adView;

        String admobId = getString(R.string.admob_banner_id_home);

        // Same banner setup as the list screen: the container is emptied, then given one new
        // AdView loaded with a default request.
        adContainer.removeAllViews();

        adView = new AdView(this);
        adView.setAdSize(AdSize.h);
        adView.setAdUnitId(admobId);
        AdRequest newAdRequest = new AdRequest.Builder().build();
        adView.loadAd(newAdRequest);

        adContainer.addView(adView);

        // The title must equal one of these four literals. "Voltage" sets no labels or radio texts
        // here, so it shows whatever the layout defines; the others set the labels of their first
        // formula.
        if(getIntent().getStringExtra("title").contentEquals("Voltage")){
            formulaImage.setImageResource(R.drawable.a00);
            isVoltageKnown = true;

        }else if(getIntent().getStringExtra("title").contentEquals("Current")){
            // Current mode has two formulas, V ÷ R and P ÷ V, so the third radio button is hidden.
            label1.setText("Voltage (V)");
            label2.setText("Resistance (R)");
            inputLayout1.setHint("Voltage");
            inputLayout2.setHint("Resistance");
            isCurrentKnown = true;
            formulaImage.setImageResource(R.drawable.a01);
            radioButton1.setText("Using Voltage and Resistance");
            radioButton2.setText("Using Power and Voltage");
            radioButton3.setVisibility(View.GONE);

        }else if(getIntent().getStringExtra("title").contentEquals("Resistance")) {
            isResistanceKnown = true;
            label1.setText("Voltage (V)");
            label2.setText("Current (I)");
            inputLayout1.setHint("Voltage");
            inputLayout2.setHint("Current");
            formulaImage.setImageResource(R.drawable.a02);
            radioButton1.setText("Using Voltage and Current");
            radioButton2.setText("Using Voltage and Power");
            radioButton3.setVisibility(View.GONE);


        }else if(getIntent().getStringExtra("title").contentEquals("Power")) {
            // Power mode uses all three buttons: V × I, I² × R and V² ÷ R.
            isPowerKnown = true;
            label1.setText("Voltage (V)");
            label2.setText("Current (I)");
            inputLayout1.setHint("Voltage");
            inputLayout2.setHint("Current");
            formulaImage.setImageResource(R.drawable.a03);
            radioButton1.setText("Using Voltage and Current");
            radioButton2.setText("Using Current and Resistance");
            radioButton3.setText("Using Voltage and Resistance");

        }

         radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(RadioGroup group, int checkedId) {
                 // The case number is the checked view's position among the group's children, not
                 // its id. Reordering the children in the layout therefore changes which formula
                 // each button selects.
                 View rb = radioGroup.findViewById(checkedId);
                 int index = radioGroup.indexOfChild(rb);

                 switch (index) {
                     case 0:
                         if(isVoltageKnown){
                             selectedFormula = 1;
                             label1.setText("Current (I)");
                             label2.setText("Resistance (R)");
                             inputLayout1.setHint("Current");
                             inputLayout2.setHint("Resistance");
                             // Every branch recalculates at once, so switching formulas while a
                             // field is empty shows the "Please Enter the Values!" toast. The
                             // typed numbers are kept and read again under the new labels.
                             calculateResult();

                         }else if(isCurrentKnown){
                             selectedFormula = 1;
                             label1.setText("Voltage (V)");
                             label2.setText("Resistance (R)");
                             inputLayout1.setHint("Voltage");
                             inputLayout2.setHint("Resistance");
                             calculateResult();

                         }else if(isResistanceKnown){
                             selectedFormula = 1;
                             label1.setText("Voltage (V)");
                             label2.setText("Current (I)");
                             inputLayout1.setHint("Voltage");
                             inputLayout2.setHint("Current");
                             calculateResult();

                         }else if(isPowerKnown){
                             selectedFormula = 1;
                             label1.setText("Voltage (V)");
                             label2.setText("Current (I)");
                             inputLayout1.setHint("Voltage");
                             inputLayout2.setHint("Current");
                             calculateResult();
                         }
                         break;

                     case 1:
                         if(isVoltageKnown){
                             selectedFormula = 2;
                             label1.setText("Power (P)");
                             label2.setText("Current (I)");
                             inputLayout1.setHint("Power");
                             inputLayout2.setHint("Current");
                             calculateResult();

                         }else if(isCurrentKnown){
                             selectedFormula = 2;
                             label1.setText("Power (P)");
                             label2.setText("Voltage (V)");
                             inputLayout1.setHint("Power");
                             inputLayout2.setHint("Voltage");
                             calculateResult();

                         }else if(isResistanceKnown) {
                             selectedFormula = 2;
                             label1.setText("Voltage (V)");
                             label2.setText("Power (P)");
                             inputLayout1.setHint("Voltage");
                             inputLayout2.setHint("Power");
                             calculateResult();

                         }else if(isPowerKnown) {
                             selectedFormula = 2;
                             label1.setText("Current (I)");
                             label2.setText("Resistance (R)");
                             inputLayout1.setHint("Current");
                             inputLayout2.setHint("Resistance");
                             calculateResult();

                         }
                         break;

                     case 2:
                         // Only Voltage and Power modes have a third formula. In Current and
                         // Resistance modes that button is hidden and this case changes nothing.
                         if(isVoltageKnown){
                             selectedFormula = 3;
                             label1.setText("Power (P)");
                             label2.setText("Resistance (R)");
                             inputLayout1.setHint("Power");
                             inputLayout2.setHint("Resistance");
                             calculateResult();

                         }else if(isPowerKnown){
                             selectedFormula = 3;
                             label1.setText("Voltage (V)");
                             label2.setText("Resistance (R)");
                             inputLayout1.setHint("Voltage");
                             inputLayout2.setHint("Resistance");
                             calculateResult();


                         }

                         break;

                 }
             }
         });

        //Button Action
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties both inputs and resets the result text, but keeps the mode and
                // selectedFormula.
                input1.getText().clear();
                input2.getText().clear();
                resultView.setText("Result: ");

            }
        });

        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                calculateResult();

            }
        });
    }

    /**
     * Reads both fields fresh on every call, so the result depends only on the current text, the
     * mode flags and selectedFormula. It either writes resultView or shows a toast.
     */
    public void calculateResult(){

        //Get the number from Editext

        String condition1 = input1.getText().toString();
        String condition2 = input2.getText().toString();
        float number1;
        float number2;

        // An empty field, or one that is no number such as a lone ".", shows a toast and leaves
        // the result as it was.
        if(condition1.isEmpty() || condition2.isEmpty()) {
            Toast.makeText(CalculatorActivity.this,"Please Enter the Values!",Toast.LENGTH_SHORT).show();

            number1 =0;
            number2 =0;
            return;

        }else {
            try {
                // parseFloat trims surrounding whitespace and accepts forms such as "1e3", so " 12
                // " reads as 12.0.
                number1= Float.parseFloat(condition1);
                number2= Float.parseFloat(condition2);
            } catch (NumberFormatException e) {
                Toast.makeText(CalculatorActivity.this,"Please Enter the Values!",Toast.LENGTH_SHORT).show();
                return;
            }

        }



            // Dividing floats by zero throws nothing: 12 ÷ 0 gives Infinity and 0 ÷ 0 gives NaN,
            // which String.format prints as "Infinity" and "NaN". "%.02f" rounds to two decimals
            // in the default locale, so some locales show a comma, as in "3,50".
            if(isVoltageKnown){

            switch (selectedFormula){
                case 1:

                    // I × R: 2 A and 5 Ω give "Result: 10.00 V ".
                    float result1 = number1*number2;
                    resultView.setText("Result: " + String.format("%.02f",result1) +" V ");

                    break;

                case 2:

                    // P ÷ I: 60 W and 2 A give 30.00 V.
                    float result2 = number1/number2;
                    resultView.setText("Result: " + String.format("%.02f",result2) +" V ");

                    break;

                case 3:

                    // √(P × R): 50 W and 2 Ω give √100 = 10.00. The product is computed in float
                    // before the square root is taken.
                    float result3 = (float) Math.sqrt(number1*number2);
                    resultView.setText("Result: " + String.format("%.02f",result3) +"V");

                    break;
            }

        }else if(isCurrentKnown){

            // Only formulas 1 and 2 exist here; any other selectedFormula leaves the result text
            // as it was.
            switch (selectedFormula){
                case 1: {

                    // V ÷ R: 12 V over 4 Ω gives 3.00 A.
                    float result1 = number1/number2;
                    resultView.setText("Result: " + String.format("%.02f",result1) +" A ");
                    break;
                }
                case 2:

                    // P ÷ V, with power in the first field: 60 W over 12 V gives 5.00 A.
                    float result2 = number1/number2;
                    resultView.setText("Result: " + String.format("%.02f",result2) +" A");

                    break;


            }

        }else if(isResistanceKnown){

            switch (selectedFormula){
                case 1: {

                    // V ÷ I: 12 V over 3 A gives 4.00 Ω.
                    float result1 = number1 / number2;
                    resultView.setText("Result: " + String.format("%.02f", result1) + " Ω ");
                    break;
                }
                case 2: {
                    // V² ÷ P, computed in double and narrowed to float: 12 V and 36 W give 144 ÷
                    // 36 = 4.00 Ω.
                    double powerOfNumber1 = Math.pow(number1, 2);
                    double multiplyNumber2 = number2;
                    float result2 = (float) (powerOfNumber1 / multiplyNumber2);
                    resultView.setText("Result: " + String.format("%.02f", result2) + " Ω ");

                    break;
                }

            }

        }else if (isPowerKnown){

            switch (selectedFormula){
                case 1: {

                    // V × I: 12 V and 2 A give 24.00 W.
                    float result1 = number1 * number2;
                    resultView.setText("Result: " + String.format("%.02f", result1) + " W ");
                    break;
                }
                case 2: {
                    // I² × R, with current in the first field: 2 A and 6 Ω give 4 × 6 = 24.00 W.
                    double powerOfNumber1 = Math.pow(number1, 2);
                    double multiplyNumber2 = number2;
                    float result2 = (float) (powerOfNumber1 * multiplyNumber2);
                    resultView.setText("Result: " + String.format("%.02f", result2) + " W ");

                    break;
                }


                case 3: {
                    // V² ÷ R: 12 V and 6 Ω give 144 ÷ 6 = 24.00 W.
                    double powerOfNumber1 = Math.pow(number1, 2);
                    double multiplyNumber2 = number2;
                    float result2 = (float) (powerOfNumber1 /multiplyNumber2);
                    resultView.setText("Result: " + String.format("%.02f", result2) + " W ");

                    break;
                }

            }

        }



    }

}
