/*
 * Lists fourteen electrical symbol categories in an animated list and loads a banner ad into its
 * container. Setting NavigationState.showingSymbols to true puts the shared state into symbol
 * mode. In that mode ImageViewActivity builds an "s" drawable name from symbolPosition, and
 * HomeActivity sets the flag back to false. The category strings and this activity are handed to
 * StringListAdapter to build the rows.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import utils.NavigationState;

import app.adapters.StringListAdapter;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ElectricitySymbolsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electricity_symbols);
        getSupportActionBar().setTitle("Electrical Symbols");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Stays true after this screen closes, until HomeActivity's onCreate runs again and clears
        // it.
        NavigationState.showingSymbols = true;

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String ad_unit = getString(R.string.admob_banner_id_home);
        // Removing old views first means the container ends up with just the banner made here.
        bannerContainer.removeAllViews();
        BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.h);
        mAdView.setAdUnitId(ad_unit);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        mAdView.loadAd(request);
        bannerContainer.addView(mAdView);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));


        // Rows appear in the order added; the list is complete before the adapter is built from
        // it.
        items.add("Wire Symbols");
        items.add("Switch Symbols and Relay Symbols");
        items.add("Ground Symbols");
        items.add("Resistor Symbols");
        items.add("Capacitor Symbols");
        items.add("Inductor/Coil Symbols");
        items.add("Power Supply Symbols");
        items.add("Meter Symbols");
        items.add("Lamp/Light Bulb Symbols");
        items.add("Diode/LED Symbols");
        items.add("Transistor Symbols");
        items.add("Misc Symbols");
        items.add("Antenna Symbols");
        items.add("Logic Gates Symbols");

        StringListAdapter adapter = new StringListAdapter(items, this);
        recyclerView.setAdapter(adapter);


        // Loads the fall-down layout animation, which plays once the adapter is notified and the
        // animation is scheduled below.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                recyclerView.getContext(),
                R.anim.layout_animation_fall_down);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow acts as back; anything else goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
