/*
 * Shows the five formula sections as an animated list titled Electrical Formulas and loads a
 * banner ad. It leaves NavigationState untouched. ImageViewActivity's choice between symbol and
 * formula names therefore depends on showingSymbols as last set elsewhere, which is false after
 * HomeActivity's onCreate. The section strings and this activity go to StringListAdapter to build
 * the rows.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.StringListAdapter;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ListActivity1 extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList items = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list1);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String ad_unit = getString(R.string.admob_banner_id_home);
        // Clearing the container first leaves only the banner created here.
        bannerContainer.removeAllViews();
        BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.h);
        mAdView.setAdUnitId(ad_unit);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        mAdView.loadAd(request);
        bannerContainer.addView(mAdView);

        // Enables the up arrow that onOptionsItemSelected turns into back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Electrical Formulas");

        // Rows appear in this order, and the strings are shown exactly as written.
        items.add("Ohm's  Law");
        items.add("Series-Parallel");
        items.add("Single Phase");
        items.add("Three Phase");
        items.add("Conversion");


        StringListAdapter adapter = new StringListAdapter(items, this);
        recyclerView.setAdapter(adapter);

        // The fall-down animation is set, the adapter is notified and the animation is scheduled,
        // so the rows animate in on the next layout pass.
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
