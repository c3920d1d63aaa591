/*
 * Runs one of three conversions chosen by the "title" intent extra: Star to Delta, Delta to Star,
 * or Hp-kW. onCreate reads that title to hide the fields or radio group a formula does not use and
 * to show its formula image, then wires the buttons. The result button calls the static calculate,
 * which reads the title again to pick its formula. The radio group only changes the first field's
 * hint, while calculate reads the checked button at press time to choose the direction. The title
 * extra must be present, because every branch calls contentEquals on it.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AppCompatActivity;

public class ConversionActivity extends AppCompatActivity {
    public TextView resultText, firstLabel, secondLabel, thirdLabel;
    public EditText firstInput, secondInput, thirdInput;
    /**
     * Wraps the first field; its hint is rewritten by the Hp-kW setup and by the radio group.
     */
    public TextInputLayout inputLayout;
    public Button resultButton, clearButton;
    public int selectedOption = 0;
    public RadioGroup radioGroup;
    public ImageView formulaImage;
    /**
     * Reads the fields and writes the result to resultText: one resistance for the two star/delta
     * titles, or for "Hp-kW" the first field converted from the checked unit to the other.
     */
    public static void calculate(ConversionActivity activity) {
        String ip1 = activity.firstInput.getText().toString();
        String ip2 = activity.secondInput.getText().toString();
        String ip3 = activity.thirdInput.getText().toString();

        float ra, rb, rc, sum, p, q;

        // If a field in use is empty or no number, such as a lone ".", a toast is shown and no
        // formula runs. "Hp-kW" uses only the first field.
        boolean hpToKw = activity.getIntent().getStringExtra("title").contentEquals("Hp-kW");
        if (ip1.isEmpty() || (!hpToKw && (ip2.isEmpty() || ip3.isEmpty()))) {
            Toast.makeText(activity, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
            ra = 0;
            rb = 0;
            rc = 0;
            return;
        } else {

            try {
                ra = Float.parseFloat(ip1);
                rb = hpToKw ? 0 : Float.parseFloat(ip2);
                rc = hpToKw ? 0 : Float.parseFloat(ip3);
            } catch (NumberFormatException e) {
                Toast.makeText(activity, "Please Enter the Values!", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // Star to Delta: (ra·rb + ra·rc + rb·rc) / ra. With 1, 2 and 3 the sum is 6 + 5 = 11,
        // shown as 11.00 Ω. A first value of 0 is a float division by zero, which gives Infinity
        // rather than an exception.
        if(activity.getIntent().getStringExtra("title").contentEquals("Star to Delta")){
            sum = rb * rc + (ra * rc + ra * rb);
            p = sum / ra;
            // Without a Locale argument, %.02f rounds to two decimals and uses the default
            // locale's decimal separator.
            activity.resultText.setText(new StringBuilder().append("Result: ").append(String.format("%.02f", (p))).append(" Ω ").toString());

        }

        // Delta to Star: ra·rb / (ra + rb + rc). With 1, 2 and 3 this is 2 / 6, shown as 0.33 Ω;
        // three zeros give 0/0, which prints as NaN.
        if(activity.getIntent().getStringExtra("title").contentEquals("Delta to Star")){
            q = ra * rb;
            p = ra + rb + rc;
            float result = q / p;
            activity.resultText.setText(new StringBuilder().append("Result: ").append(String.format("%.02f", (result))).append(" Ω ").toString());
        }

        if (hpToKw) {
            // 1 hp = 0.7457 kW. With kW checked, 7.457 gives 10.00 Hp; with Hp checked, 10 gives
            // 7.46 kW.
            boolean fromKw = activity.radioGroup.getCheckedRadioButtonId() == R.id.radio_kW;
            float converted = fromKw ? ra / 0.7457f : ra * 0.7457f;
            activity.resultText.setText("Result: " + String.format("%.02f", converted) + (fromKw ? " Hp " : " kW "));
        }

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        firstLabel = findViewById(R.id.lb1);
        secondLabel = findViewById(R.id.lb2);
        thirdLabel = findViewById(R.id.lb3);
        inputLayout = findViewById(R.id.text_input_layout1);
        TextInputLayout inputLayout2 = findViewById(R.id.text_input_layout2);
        resultButton = findViewById(R.id.result_btn);
        clearButton = findViewById(R.id.clear);
        firstInput = findViewById(R.id.editText1);
        secondInput = findViewById(R.id.editText2);
        thirdInput = findViewById(R.id.editText3);
        resultText = findViewById(R.id.result);
        formulaImage = findViewById(R.id.formula_img);
        radioGroup = findViewById(R.id.radio_group);
        // Only the hint follows the choice; the typed value is not converted until calculate runs.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_kW) {
                inputLayout.setHint("kW");
            } else if (checkedId == R.id.radio_Hp) {
                inputLayout.setHint("Hp");
            }
        });

        // The activity is passed in so the static calculate can reach its views and intent.
        resultButton.setOnClickListener(v -> calculate(ConversionActivity.this));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String ad_unit = getString(R.string.admob_banner_id_home);
        // Clearing the container first leaves it holding only the banner created here.
        bannerContainer.removeAllViews();
        BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.h);
        mAdView.setAdUnitId(ad_unit);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        mAdView.loadAd(request);
        bannerContainer.addView(mAdView);

        // For Hp-kW only the first field shows and the radio group stays visible; the star and
        // delta titles hide the radio group and show their formula drawable instead.
        if(getIntent().getStringExtra("title").contentEquals("Hp-kW")){
            secondInput.setVisibility(View.GONE);
            secondLabel.setVisibility(View.GONE);
            thirdInput.setVisibility(View.GONE);
            thirdLabel.setVisibility(View.GONE);
            firstLabel.setText("Value");
            inputLayout.setHint("value");
        }
        else if(getIntent().getStringExtra("title").contentEquals("Star to Delta")){
            radioGroup.setVisibility(View.GONE);
            formulaImage.setImageResource(R.drawable.a40);
        }
        else if(getIntent().getStringExtra("title").contentEquals("Delta to Star")){
            radioGroup.setVisibility(View.GONE);
            formulaImage.setImageResource(R.drawable.a41);
        }

        // Empties all three fields and resets the result label; the radio choice and hint stay as
        // they are.
        clearButton.setOnClickListener(v -> {
            secondInput.getText().clear();
            firstInput.getText().clear();
            resultText.setText("Result :");
            thirdInput.getText().clear();
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow acts as the back key; other items fall through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }


        return super.onOptionsItemSelected(item);

    }
}
