/*
 * Single-phase electrical calculator screen that picks one of five formulas from the "title"
 * intent extra. onCreate relabels the three input fields, shows a matching formula image and sets
 * one mode flag; the Calculate listener then reads that flag to pick which fields to parse and
 * which formula to apply. The Clear listener empties all fields and resets the result line. A
 * banner ad is built and loaded into a container, and the action-bar Up arrow finishes the screen
 * like Back.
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

public class SinglePhaseActivity extends AppCompatActivity {
    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;
    public TextView resultText;
    public TextView label1;
    public TextView label2;
    public TextView label3;
    public ImageView formulaImage;
    public Button calculateButton;
    public Button clearButton;
    public TextInputLayout inputLayout1;
    public TextInputLayout inputLayout2;
    public TextInputLayout inputLayout3;

    /**
     * Mode flags, at most one true. They are set only in onCreate from the title, and the
     * Calculate listener reads them on each click. If the title matches no mode, all stay false,
     * so a click parses three fields but writes no result.
     */
    public Boolean isPowerMode;
    public Boolean isVoltageMode;
    public Boolean isCurrentMode;
    public Boolean isPowerFactorMode;
    public Boolean isKvaMode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_phase);
        label1 = findViewById(R.id.lb1);
        label2 = findViewById(R.id.lb2);
        label3 = findViewById(R.id.lb3);
        inputLayout1 = findViewById(R.id.text_input_layout1);
        inputLayout2 = findViewById(R.id.text_input_layout2);
        inputLayout3 = findViewById(R.id.text_input_layout3);
        calculateButton = findViewById(R.id.result_btn);
        clearButton = findViewById(R.id.clear);
        firstInput = findViewById(R.id.editText1);
        secondInput = findViewById(R.id.editText2);
        thirdInput = findViewById(R.id.editText3);
        resultText = findViewById(R.id.result);
        formulaImage = findViewById(R.id.formula_img);

        // Every flag starts false, so the branch below that matches the title is the only one that
        // turns a flag on.
        isPowerMode = false;
        isVoltageMode = false;
        isCurrentMode = false;
        isPowerFactorMode = false;
        isKvaMode = false;

        // The title extra is both shown in the action bar and compared below to choose the mode,
        // so the two always agree.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        // AdMob
        LinearLayout adContainer = findViewById(R.id.banner_container);
        String adUnitId = getString(R.string.admob_banner_id_home);
        // Any views already in the container are removed first, so it holds only the newly built
        // banner.
        adContainer.removeAllViews();
        AdView mAdView = new AdView(SinglePhaseActivity.this);
        mAdView.setAdSize(AdSize.h);
        mAdView.setAdUnitId(adUnitId);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        mAdView.loadAd(adRequest);
        adContainer.addView(mAdView);

        // Titles are compared as exact text, including the phi character; a title with other
        // wording or spacing selects no mode.
        if (getIntent().getStringExtra("title").contentEquals("1-\u0278 Power")) {
            formulaImage.setImageResource(R.drawable.a20);
            label1.setText("Voltage (V)");
            label2.setText("Current (I)");
            label3.setText("Power Factor (cos \u0278)");
            inputLayout1.setHint("voltage");
            inputLayout2.setHint("current");
            inputLayout3.setHint("power factor");
            isPowerMode = true;
        } else if (getIntent().getStringExtra("title").contentEquals("1-\u0278 Voltage")) {
            formulaImage.setImageResource(R.drawable.a21);
            label1.setText("Power (P)");
            label2.setText("Current (I)");
            label3.setText("Power Factor (cos \u0278)");
            inputLayout1.setHint("power");
            inputLayout2.setHint("current");
            inputLayout3.setHint("power factor");
            isVoltageMode = true;
        } else if (getIntent().getStringExtra("title").contentEquals("1-\u0278 Current")) {
            formulaImage.setImageResource(R.drawable.a22);
            label1.setText("Power (P)");
            label2.setText("Voltage (V)");
            label3.setText("Power Factor (cos \u0278)");
            inputLayout1.setHint("power");
            inputLayout2.setHint("voltage");
            inputLayout3.setHint("power factor");
            isCurrentMode = true;
        } else if (getIntent().getStringExtra("title").contentEquals("1-\u0278 Power Factor")) {
            // Power-factor mode asks for power, voltage and current, and the Calculate listener
            // divides the first by the product of the other two.
            label1.setText("Power (P)");
            label2.setText("Voltage (V)");
            label3.setText("Current (I)");
            inputLayout1.setHint("power");
            inputLayout2.setHint("voltage");
            inputLayout3.setHint("current");
            formulaImage.setImageResource(R.drawable.a23);
            isPowerFactorMode = true;
        } else if (getIntent().getStringExtra("title").contentEquals("1-\u0278 Kva")) {
            formulaImage.setImageResource(R.drawable.a24);
            label1.setText("Voltage (V)");
            label2.setText("Current (I)");
            // kVA needs only voltage and current, so the third label and input layout are hidden
            // and the Calculate listener never reads thirdInput in this mode.
            label3.setVisibility(View.GONE);
            inputLayout1.setHint("voltage");
            inputLayout2.setHint("current");
            inputLayout3.setVisibility(View.GONE);
            isKvaMode = true;
        }

        // Clearing leaves the mode flags, labels and hints untouched; only the typed values and
        // the result line reset, back to the same "Result: " prefix that Calculate writes.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstInput.getText().clear();
                secondInput.getText().clear();
                thirdInput.getText().clear();
                resultText.setText("Result: ");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // kVA is checked before the three-field path because it reads and validates only
                // two inputs; an empty hidden third field must not block it.
                if (isKvaMode) {
                    String sFirstInput = firstInput.getText().toString();
                    String sSecondInput = secondInput.getText().toString();

                    float iFirstInput = 0, iSecondInput = 0;

                    // Empty fields, or text that is no number such as ".", show the toast and leave
                    // the result as it was.
                    if (sFirstInput.isEmpty() || sSecondInput.isEmpty()) {
                        Toast.makeText(SinglePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        try {
                            iFirstInput = Float.parseFloat(sFirstInput);
                            iSecondInput = Float.parseFloat(sSecondInput);
                        } catch (NumberFormatException e) {
                            Toast.makeText(SinglePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Example: 230 V and 10 A give 2300 / 1000 = 2.30 kva.
                    float result = (iFirstInput * iSecondInput) / 1000; // 1000 to get result in Kilo.
                    // String.format without a Locale uses the device's default locale, so the
                    // decimal separator can be a comma on some devices.
                    resultText.setText("Result: " + String.format("%.02f", result) + " kva ");
                } else {
                    String sFirstInput = firstInput.getText().toString();
                    String sSecondInput = secondInput.getText().toString();
                    String sThirdInput = thirdInput.getText().toString();

                    float iFirstInput = 0, iSecondInput = 0, iThirdInput = 0;

                    // An empty field, or one that is no number, shows the toast and computes nothing.
                    if (sFirstInput.isEmpty() || sSecondInput.isEmpty() || sThirdInput.isEmpty()) {
                        Toast.makeText(SinglePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        try {
                            iFirstInput = Float.parseFloat(sFirstInput);
                            iSecondInput = Float.parseFloat(sSecondInput);
                            iThirdInput = Float.parseFloat(sThirdInput);
                        } catch (NumberFormatException e) {
                            Toast.makeText(SinglePhaseActivity.this, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Power is voltage times current times power factor, e.g. 230 * 5 * 0.8 =
                    // 920.00 W.
                    if (isPowerMode) {
                        resultText.setText("Result: " + String.format("%.02f", (iFirstInput * iSecondInput * iThirdInput)) + " W ");
                    } else if (isVoltageMode) {
                        // Voltage is power divided by current times power factor, e.g. 920 / (5 *
                        // 0.8) = 230.00 V.
                        resultText.setText("Result: " + String.format("%.02f", (iFirstInput / (iSecondInput * iThirdInput))) + " V ");
                    } else if (isCurrentMode) {
                        // Current is power divided by voltage times power factor, e.g. 920 / (230
                        // * 0.8) = 5.00, shown with the unit " I ".
                        resultText.setText("Result: " + String.format("%.02f", (iFirstInput / (iSecondInput * iThirdInput))) + " I ");
                    } else if (isPowerFactorMode) {
                        // Power factor is power divided by voltage times current, e.g. 920 / (230
                        // * 5) = 0.80 pf.
                        resultText.setText("Result: " + String.format("%.02f", (iFirstInput / (iSecondInput * iThirdInput))) + " pf ");
                    }
                }
            }
        });
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The Up arrow enabled in onCreate arrives as android.R.id.home and is handled here as a
        // Back press.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        // Every other menu item is left to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }
}
