/*
 * Shows a fixed list of electrical units and a toggle that hides or shows an image. onCreate loads
 * a banner ad, fills the units list with fourteen entries, wires the toggle to the image view, and
 * then gives the filled list to a UnitAdapter set on the RecyclerView. The up arrow in the action
 * bar leads back through onOptionsItemSelected.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.adapters.UnitAdapter;
import models.UnitItem;

public class UnitActivity extends AppCompatActivity {
    /**
     * Raw list of UnitItem objects, filled only in onCreate before the adapter is made from it.
     */
    public ArrayList units = new ArrayList();

    public RecyclerView recyclerView;
    public ToggleButton unitToggle;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit);

        getSupportActionBar().setDisplayHomeAsUpEnabled( true);
        getSupportActionBar().setTitle("Electrical Units");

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


        // Each entry is built from three strings: the unit name with its symbol, a description,
        // and a defining relation, where "\n" puts line breaks inside the text.
        units.add(new UnitItem("Volt (V)" , "Volt is the electrical unit of voltage.\n"+ "\n" + "One volt is the energy of 1 joule that is consumed when electric charge of 1 coulomb flows in the circuit.", "1V = 1J / 1C"));
        units.add(new UnitItem("Ampere (A)" , "Ampere is the electrical unit of electrical current. It measures the amount of electrical charge that flows in an electrical circuit per 1 second." , "1A = 1C / 1s"));
        units.add(new UnitItem("Ohm (Ω)" , "Ohm is the electrical unit of resistance." ,"1Ω = 1V / 1A"));
        units.add(new UnitItem("Watt (W)" , "Watt is the electrical unit of electric power. It measures the rate of consumed energy.", "1W = 1J / 1s" + "\n"  +"\n1W = 1V ⋅ 1A"));
        units.add(new UnitItem("Decibel-milliwatt (dBm)" , "Decibel-milliwatt or dBm is a unit of electric power, measured with logarithmic scale referenced to 1mW." ,"10dBm = 10 ⋅ log10(10mW / 1mW)"));
        units.add(new UnitItem("Decibel-Watt (dBW)" , "Decibel-watt or dBW is a unit of electric power, measured with logarithmic scale referenced to 1W." ,"10dBW = 10 ⋅ log10(10W / 1W)"));
        units.add(new UnitItem("Farad (F)" , "Farad is the unit of capacitance. It represents the amount of electric charge in coulombs that is stored per 1 volt." ,"1F = 1C / 1V"));
        units.add(new UnitItem("Henry (H)" , "Henry is the unit of inductance.", "1H = 1Wb / 1A"));
        units.add(new UnitItem("siemens (S)" , "siemens is the unit of conductance, which is the opposite of resistance.", "1S = 1 / 1Ω"));
        units.add(new UnitItem("Coulomb (C)" , "Coulomb is the unit of electric charge.", "1C = 6.238792×1018 electron charges"));
        units.add(new UnitItem("Tesla (T)" , "Tesla is the unit of magnetic field.", "1T = 1Wb / 1m²"));
        units.add(new UnitItem("Kilowatt-hour (kWh)" , "Kilowatt-hour is a unit of energy.", "1kWh = 1kW ⋅ 1h = 1000W ⋅ 1h"));
        units.add(new UnitItem("Kilovolt-amps (kVA)" , "Kilovolt-amps is a unit of power." ,"1kVA = 1kV ⋅ 1A = 1000 ⋅ 1V ⋅ 1A"));
        units.add(new UnitItem("Hertz (Hz)" , "Hertz is the unit of frequency. It measures the number of cycles per second.", "1 Hz = 1 cycles / s"));

            unitToggle = findViewById(R.id.toggle1);
            imageView = findViewById(R.id.img_view);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // Checked removes the image from the layout (GONE) and unchecked shows it again; the
        // image's state before the first change comes from the layout.
        unitToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean boo) {

                if (boo) {

                    imageView.setVisibility(View.GONE);

                }else if(boo == false) {

                    imageView.setVisibility(View.VISIBLE);

                }

        }});

        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The adapter is created only after all fourteen entries have been added, so it starts
        // with the full list.
        UnitAdapter unitAdapter = new UnitAdapter(units);
        recyclerView.setAdapter(unitAdapter);


    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and goes back; any other item
     * is passed to the default handling.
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
