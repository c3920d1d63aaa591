/*
 * Computes one three-phase quantity from two or three typed values. onCreate reads the "title"
 * intent extra and compares it with five fixed titles; a match sets the labels, hints and formula
 * image and turns on exactly one of five mode flags. The result button's listener reads those
 * flags to pick a formula, while the clear button empties the inputs. onCreate also loads a banner
 * ad into banner_container and shows the title in the action bar.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ThreePhaseActivity extends AppCompatActivity {
    public Button resultButton , clearButton;
    public TextView resultText , label1 ,label2 ,label3;
    public EditText firstInput , secondInput ,thirdInput;
    /**
     * Boxed flags, all set to false at the start of onCreate and then at most one set to true; if
     * the title matches none of the five, every flag stays false and the result button never
     * writes a result.
     */
    public Boolean isPowerFactorMode , isVoltageMode , isKvaMode , isPowerMode , isCurrentMode;
    public ImageView formulaImage;
    public TextInputLayout inputLayout1 ,inputLayout2 ,inputLayout3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_phase);

        isPowerMode =  false;
        isVoltageMode = false;
        isCurrentMode =  false;
        isPowerFactorMode = false;
        isKvaMode = false;


        // Shows the up arrow, whose press is handled in onOptionsItemSelected by going back.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true);

/////////////////////////////////admob-banner-code-block//////////////////////////////////////
        LinearLayout adContainerView = findViewById(R.id.banner_container);

        String admob_banner_id=getString(R.string.admob_banner_id_home);
        // Step 1 - Create an AdView and set the ad unit ID on it.
        adContainerView.removeAllViews();
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.h);
        adView.setAdUnitId(admob_banner_id);


        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(builder);


        adView.loadAd(adRequest);
        adContainerView.addView(adView);


        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        label1 =  findViewById(R.id.lb1);
        label2 =  findViewById(R.id.lb2);
        label3 =  findViewById(R.id.lb3);

        inputLayout1=  findViewById(R.id.text_input_layout1);
        inputLayout2 = findViewById(R.id.text_input_layout2);
        inputLayout3 = findViewById(R.id.text_input_layout3);

        resultButton = findViewById(R.id.result_btn);
        clearButton = findViewById(R.id.clear);

        firstInput = findViewById(R.id.editText1);
        secondInput = findViewById(R.id.editText2);
        thirdInput = findViewById(R.id.editText3);
        resultText = findViewById(R.id.result);
        formulaImage = findViewById(R.id.formula_img);


        // contentEquals needs an exact, case-sensitive match, including the ɸ character, so a
        // title with other spelling selects no mode.
        if (getIntent().getStringExtra("title").contentEquals("3-ɸ Power")){

            formulaImage.setImageResource(R.drawable.a30);
            label1.setText("Voltage (V)");
            label2.setText("Current (I)");
            label3.setText("Power Factor (cos ɸ)");

            inputLayout1.setHint("voltage");
            inputLayout2.setHint("current");
            inputLayout3.setHint("power factor");

            isPowerMode =  true;
        }else if (getIntent().getStringExtra("title").contentEquals("3-ɸ Voltage")){

            formulaImage.setImageResource(R.drawable.a31);
            label1.setText("Power (P)");
            label2.setText("Current (I)");
            label3.setText("Power Factor (cos ɸ)");
            inputLayout1.setHint("power");
            inputLayout2.setHint("current");
            inputLayout3.setHint("power factor");
            isVoltageMode = true;

        }else if (getIntent().getStringExtra("title").contentEquals("3-ɸ Current")){

            formulaImage.setImageResource(R.drawable.a32);
            label1.setText("Power (P)");
            label2.setText("Voltage (V)");
            label3.setText("Power Factor (cos ɸ)");
            inputLayout1.setHint("power");
            inputLayout2.setHint("voltage");
            inputLayout3.setHint("power factor");
            isCurrentMode = true;

        }else  if(getIntent().getStringExtra("title").contentEquals("3-ɸ Power Factor")){
            label1.setText("Power (P)");
            label2.setText("Voltage (V)");
            label3.setText("Current (I)");
            inputLayout1.setHint("power");
            inputLayout2.setHint("voltage");
            inputLayout3.setHint("current");
            formulaImage.setImageResource(R.drawable.a33);

            isPowerFactorMode = true;

        }else if(getIntent().getStringExtra("title").contentEquals("3-ɸ Kva")){
            formulaImage.setImageResource(R.drawable.a34);
            label1.setText("Voltage (V)");
            label2.setText("Current (I)");
            // In kVA mode only two values are used, so the third label and input layout are
            // removed from the layout and the third field is never read.
            label3.setVisibility(View.GONE);

            inputLayout1.setHint("voltage");
            inputLayout2.setHint("current");


            inputLayout3.setVisibility(View.GONE);

            isKvaMode = true;
        }
        // Clears all three fields, the hidden third one included, and resets the result text; the
        // chosen mode stays as set in onCreate.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstInput.getText().clear();
                secondInput.getText().clear();
                thirdInput.getText().clear();
                resultText.setText("Result: ");
            }
        });

        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // Both branches first require every needed field to be non-empty and to parse as a
               // float, showing the same toast and returning without any calculation otherwise.
               if (isKvaMode){
                   String firstFieldVal =firstInput.getText().toString();
                   String secondFieldVal =secondInput.getText().toString();

                   // The zero starting values are never used in a calculation, because every path
                   // that skips the parse returns first.
                   float firstValue = 0;
                   float secondValue = 0;

                   // On an empty field, or one that is no number, the toast is shown and the result
                   // is left as it was.
                   if(!firstFieldVal.isEmpty() && !secondFieldVal.isEmpty()){
                       try {
                           firstValue =  Float.parseFloat(firstFieldVal);
                           secondValue =  Float.parseFloat(secondFieldVal);
                       } catch (NumberFormatException e) {
                           Toast.makeText(ThreePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                           return;
                       }

                   }else {
                       Toast.makeText(ThreePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                       return;
                   }

                   double first = firstValue;
                   double second = secondValue;

                   // Apparent power in kVA is √3·V·I/1000; for 400 V and 10 A this gives
                   // 1.7320508·4000/1000 ≈ 6.93.
                   double result = (Math.sqrt(3))*first*second/1000;
                   // The value is cast to float and shown with two decimals, using the default
                   // locale's decimal separator, e.g. "Result: 6.93 kva ".
                   resultText.setText("Result: "+String.format("%.02f",(float)result)+" kva ");
               }else {


                   String firstFieldVal =firstInput.getText().toString();
                   String secondFieldVal =secondInput.getText().toString();
                   String thirdFieldVal =thirdInput.getText().toString();

                   float firstValue = 0;
                   float secondValue = 0;
                   float thirdValue = 0;

                   // All three fields are required here, although each formula below uses them in
                   // a different role, as the labels set in onCreate show.
                   if(!firstFieldVal.isEmpty() && !secondFieldVal.isEmpty() && !thirdFieldVal.isEmpty()){

                       try {
                           firstValue =  Float.parseFloat(firstFieldVal);
                           secondValue =  Float.parseFloat(secondFieldVal);
                           thirdValue =  Float.parseFloat(thirdFieldVal);
                       } catch (NumberFormatException e) {
                           Toast.makeText(ThreePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                           return;
                       }

                   }else {
                       Toast.makeText(ThreePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                       return;
                   }

                   double first = firstValue;
                   double second = secondValue;
                   double third = thirdValue;

                   double result = 0;

                   if (isPowerMode){
                       // P = √3·V·I·pf; for 400 V, 10 A and 0.8 this is 1.7320508·400·10·0.8 ≈
                       // 5542.56, shown as "5542.56 W".
                       result = (Math.sqrt(3))*first*second*third;
                       resultText.setText("Result: "+ String.format("%.02f",(float)result)+ " W ");
                   }else if(isVoltageMode){
                       // V = P / (√3·I·pf); 5542.56 W at 10 A and 0.8 gives back about 400.00. A
                       // zero in the divisor gives Infinity or NaN in double arithmetic, and that
                       // word is shown as the result.
                       result = (first)/((Math.sqrt(3))*second*third);
                       resultText.setText("Result: "+ String.format("%.02f",(float)result)+ " V ");

                   }else  if (isCurrentMode){
                       // Same expression as above, but the second field holds the voltage here, so
                       // I = P / (√3·V·pf); 5542.56 W at 400 V and 0.8 gives about 10.00.
                       result = (first)/((Math.sqrt(3))*second*third);
                       resultText.setText("Result: "+ String.format("%.02f",(float)result)+ " I ");
                   }else if (isPowerFactorMode){
                       // pf = P / (√3·V·I); 5542.56 W at 400 V and 10 A gives about 0.80.
                       result = (first)/((Math.sqrt(3))*second*third);
                       resultText.setText("Result: "+ String.format("%.02f",(float)result)+ " pf ");
                   }





               }


            }
        });
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and is treated as back; other
     * items go to the default handling.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
