/*
 * A two-input calculator for combining two resistors, capacitors or inductors in series or
 * parallel. onCreate matches the "title" extra against six titles to choose a formula image,
 * relabel the inputs for capacitors and inductors, and set mode. The result button parses both
 * fields as floats and writes the formula chosen by mode with two decimals and a unit, while the
 * clear button empties both fields and resets the result label.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.textfield.TextInputLayout;

public class SeriesParallelActivity extends AppCompatActivity {
    public TextView label1,label2,resultText;
    public ImageView formulaImage;
    public TextInputLayout inputLayout1,inputLayout2;
    public EditText input1,input2;
    public Button resultButton,clearButton;
    // Selects the formula used when the result button is pressed
    public int mode=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_series_parallel);
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setTitle( getIntent().getStringExtra( "title") );
        label1=findViewById(R.id.lb1);
        label2=findViewById(R.id.lb2);
        inputLayout1=findViewById(R.id.text_input_layout1);
        inputLayout2=findViewById(R.id.text_input_layout2);
        resultButton=findViewById(R.id.result_btn);
        clearButton=findViewById(R.id.clear);
        input1=findViewById(R.id.editText1);
        input2=findViewById(R.id.editText2);
        resultText=findViewById(R.id.result);
        formulaImage=findViewById(R.id.formula_img);

        LinearLayout bannerContainer = findViewById( R.id.banner_container );
        String bannerAdUnitId = getString( R.string.admob_banner_id_home );

        // The banner container is emptied first so only this AdView is placed in it.
        bannerContainer.removeAllViews();
        BaseAdView bannerView = new AdView( this );
        bannerView.setAdSize( AdSize.h );
        bannerView.setAdUnitId( bannerAdUnitId );

        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerView.loadAd( bannerAdRequest );
        bannerContainer.addView( bannerView );


        // contentEquals compares the whole title exactly, including case. A title matching none of
        // the six leaves mode at 0, and the result button then validates the inputs but writes no
        // result. The resistor modes 1 and 2 keep the labels and hints the layout already has.
        if(getIntent().getStringExtra( "title").contentEquals("Resister in Series")){
            formulaImage.setImageResource(R.drawable.a10);
            mode=1;
        }
        else if(getIntent().getStringExtra( "title").contentEquals("Resister in Parallel")){
            formulaImage.setImageResource(R.drawable.a11);
            mode=2;
        }
        else if(getIntent().getStringExtra( "title").contentEquals("Capacitor in Series")){
            formulaImage.setImageResource(R.drawable.a12);
            label1.setText("Capacitance 1");
            label2.setText("Capacitance 2");
            inputLayout1.setHint("C1");
            inputLayout2.setHint("C2");
            mode=3;
        }
        else if(getIntent().getStringExtra( "title").contentEquals("Capacitor in Parallel")){
            formulaImage.setImageResource(R.drawable.a13);
            label1.setText("Capacitance 1");
            label2.setText("Capacitance 2");
            inputLayout1.setHint("C1");
            inputLayout2.setHint("C2");
            mode=4;
        }
        else if(getIntent().getStringExtra( "title").contentEquals("Inductor in Series")){
            formulaImage.setImageResource(R.drawable.a14);
            label1.setText("Inductor L1");
            label2.setText("Inductor L2");
            inputLayout1.setHint("L1");
            inputLayout2.setHint("L2");
            mode=5;
        }
        else if(getIntent().getStringExtra( "title").contentEquals("Inductor in Parallel")){
            formulaImage.setImageResource(R.drawable.a15);
            label1.setText("Inductor L1");
            label2.setText("Inductor L2");
            inputLayout1.setHint("L1");
            inputLayout2.setHint("L2");
            mode=6;
        }

        resultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read as raw text; parsing happens only after both are known to
                // be non-empty.
                String oo = input1.getText().toString();
                String oo2 = input2.getText().toString();

                float o,o2;
                // Both fields must hold numbers. If either is empty or no number, such as a lone
                // ".", a toast is shown and no result is computed.
                if(!(oo.isEmpty()) && !(oo2.isEmpty())){
                    try {
                        o=Float.parseFloat(oo);
                        o2=Float.parseFloat(oo2);
                    } catch (NumberFormatException e) {
                        Toast.makeText(SeriesParallelActivity.this,"Please Enter the Values!",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                else{
                    Toast.makeText(SeriesParallelActivity.this,"Please Enter the Values!",Toast.LENGTH_SHORT).show();
                    o=0;
                    o2=0;
                    return;
                }
                // Series resistance adds the values: 10 and 20 give "Result: 30.00  Ω".
                // String.format uses the device locale, so the decimal separator can be a comma.
                if(mode==1){
                    resultText.setText("Result: "+ String.format("%.02f", (o+o2))+"  Ω  ");
                }
                else if(mode==2){
                    // With both inputs 0, 0 / 0 is a float NaN, not an exception.
                    resultText.setText("Result: "+ String.format("%.02f", (o*o2/(o+o2)))+"  Ω  ");
                }
                else if(mode==3){
                    // Series capacitance uses product over sum: 4 and 4 give 16 / 8, shown as 2.00
                    // F.
                    resultText.setText("Result: "+ String.format("%.02f", (o*o2/(o+o2)))+"  F ");
                }
                else if(mode==4){
                    // Parallel capacitance adds the values: 4 and 6 give 10.00 F.
                    resultText.setText("Result: "+ String.format("%.02f", (o+o2))+"  F  ");
                }
                else if(mode==5){
                    // Series inductance adds the values: 2 and 3 give 5.00 H.
                    resultText.setText("Result: "+ String.format("%.02f", (o+o2))+"  H  ");
                }
                else if(mode==6){
                    // Parallel inductance uses product over sum: 6 and 3 give 18 / 9, shown as
                    // 2.00 H; 10 and 20 would give 200 / 30, rounded to 6.67.
                    resultText.setText("Result: "+ String.format("%.02f", (o*o2/(o+o2)))+"  H ");
                }


            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the inputs and result text are reset; mode, labels and the formula image
                // stay, so the next calculation uses the same formula.
                input1.getText().clear();
                input2.getText().clear();
                resultText.setText("Result : ");
            }
        });
    }
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow is handled as a back press, returning to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
