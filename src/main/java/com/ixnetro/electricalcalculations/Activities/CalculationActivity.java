/*
 * Shows a two-level list of electrical calculation topics and opens a calculator screen for the
 * topic that is tapped. onCreate fills five heading strings and five lists of child titles, maps
 * each heading to its list, and hands both to GroupedChildAdapter for the ExpandableListView. It
 * also places a banner ad and turns on the up arrow. When a child is tapped, the listener reads
 * that child's title from the adapter and compares it with the stored titles to pick one of four
 * activity classes. It then starts that activity with the title in the "title" extra.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.adapters.GroupedChildAdapter;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalculationActivity extends AppCompatActivity {
    public ExpandableListView listView;
    public GroupedChildAdapter expandableAdapter;
    /**
     * Maps each heading's text to its list of child titles. The keys are exactly the five heading
     * strings, because onCreate builds them from categories.
     */
    public HashMap<String, List<String>> childItemsByCategory;
    /**
     * Holds the heading strings as a raw list whose order matters: the adapter receives the groups
     * in this order, and the map is filled by reading indexes 0 to 4.
     */
    public ArrayList categories;
    /**
     * The child-title lists are created with the activity and filled in onCreate. The click
     * listener reads their entries by index, so every entry must be added before any click, and
     * each title must differ from the titles in all the other lists.
     */
    public ArrayList seriesParallelItems = new ArrayList();
    public ArrayList ohmLawItems = new ArrayList();
    public ArrayList singlePhaseItems = new ArrayList();
    public ArrayList threePhaseItems = new ArrayList();
    public ArrayList conversionItems = new ArrayList();


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home is the up arrow turned on in onCreate. It acts like Back and consumes the event;
        // any other item falls through to the superclass.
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
        setContentView(R.layout.activity_calculation);

        getSupportActionBar().setTitle("Electrical Calculator");




        listView = (ExpandableListView) findViewById(R.id.listview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        AdView adView;

        String admobId = getString(R.string.admob_banner_id_home);

        // Emptying the container first means it ends up holding only the banner built below,
        // whatever the layout put in it.
        adContainer.removeAllViews();

        adView = new AdView(this);
        adView.setAdSize(AdSize.h);
        adView.setAdUnitId(admobId);
        // Builds a request with no options. Loading starts before the AdView is attached to the
        // container.
        AdRequest newAdRequest = new AdRequest.Builder().build();
        adView.loadAd(newAdRequest);

        adContainer.addView(adView);


        categories = new ArrayList();
        childItemsByCategory = new HashMap<>();

        categories.add("OHM Law");
        categories.add("Series-Parallel");
        categories.add("Single Phase");
        categories.add("Three Phase");
        categories.add("Conversion");

        ohmLawItems.add("Voltage");
        ohmLawItems.add("Current");
        ohmLawItems.add("Resistance");
        ohmLawItems.add("Power");

        seriesParallelItems.add("Resister in Series");
        seriesParallelItems.add("Resister in Parallel");
        seriesParallelItems.add("Capacitor in Series");
        seriesParallelItems.add("Capacitor in Parallel");
        seriesParallelItems.add("Inductor in Series");
        seriesParallelItems.add("Inductor in Parallel");

        singlePhaseItems.add("1-ɸ Power");
        singlePhaseItems.add("1-ɸ Voltage");
        singlePhaseItems.add("1-ɸ Current");
        singlePhaseItems.add("1-ɸ Power Factor");
        singlePhaseItems.add("1-ɸ Kva");

        threePhaseItems.add("3-ɸ Power");
        threePhaseItems.add("3-ɸ Voltage");
        threePhaseItems.add("3-ɸ Current");
        threePhaseItems.add("3-ɸ Power Factor");
        threePhaseItems.add("3-ɸ Kva");

        conversionItems.add("Star to Delta");
        conversionItems.add("Delta to Star");
        conversionItems.add("Hp-kW");

        // Keys are read by position, so this mapping depends on the add order above: index 0 is
        // "OHM Law" and gets ohmLawItems, down to index 4, "Conversion", which gets
        // conversionItems.
        childItemsByCategory.put((String)categories.get(0),ohmLawItems);
        childItemsByCategory.put((String)categories.get(1),seriesParallelItems);
        childItemsByCategory.put((String)categories.get(2),singlePhaseItems);
        childItemsByCategory.put((String)categories.get(3),threePhaseItems);
        childItemsByCategory.put((String)categories.get(4),conversionItems);

        // The adapter receives the ordered headings and the heading-to-children map. This is where
        // the list's groups and children come from.
        expandableAdapter = new GroupedChildAdapter(this,categories,childItemsByCategory);


        listView.setAdapter(expandableAdapter);


        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                expandableAdapter.getChild(groupPosition, childPosition);

                // The adapter's child at this group and child position is cast to String. The cast
                // works because the map holds only the strings added above.
                String childTitle = (String) expandableAdapter.getChild(groupPosition, childPosition);

                Intent intent=null;

                // contentEquals compares the exact characters, case included. Because no title
                // appears in two lists, the order of these checks does not change which branch
                // runs. All four "OHM Law" titles open CalculatorActivity, which tells them apart
                // by comparing the extra with "Voltage", "Current", "Resistance" and "Power". If
                // one of those entries is renamed here, CalculatorActivity must change too.
                if (childTitle.contentEquals((CharSequence) ohmLawItems.get(0))) {
                    intent = new Intent(CalculationActivity.this, CalculatorActivity.class);

                }else if (childTitle.contentEquals((CharSequence) ohmLawItems.get(1))){
                    intent = new Intent(CalculationActivity.this, CalculatorActivity.class);

                }else if (childTitle.contentEquals((CharSequence) ohmLawItems.get(2))){
                    intent = new Intent(CalculationActivity.this, CalculatorActivity.class);

                }else if (childTitle.contentEquals((CharSequence) ohmLawItems.get(3))){
                    intent = new Intent(CalculationActivity.this, CalculatorActivity.class);



                }else if (childTitle.contentEquals((CharSequence) seriesParallelItems.get(0))){
                    intent = new Intent(CalculationActivity.this, SeriesParallelActivity.class);


                }else if (childTitle.contentEquals((CharSequence) seriesParallelItems.get(1))){
                    intent = new Intent(CalculationActivity.this, SeriesParallelActivity.class);


                }else if (childTitle.contentEquals((CharSequence) seriesParallelItems.get(2))){
                    intent = new Intent(CalculationActivity.this, SeriesParallelActivity.class);



                }else if (childTitle.contentEquals((CharSequence) seriesParallelItems.get(3))){
                    intent = new Intent(CalculationActivity.this, SeriesParallelActivity.class);



                }else if (childTitle.contentEquals((CharSequence) seriesParallelItems.get(4))){
                    intent = new Intent(CalculationActivity.this, SeriesParallelActivity.class);


                }else if (childTitle.contentEquals((CharSequence) seriesParallelItems.get(5))){
                    intent = new Intent(CalculationActivity.this, SeriesParallelActivity.class);




                }else if (childTitle.contentEquals((CharSequence) conversionItems.get(0))){
                    intent = new Intent(CalculationActivity.this, ConversionActivity.class);

                }else if (childTitle.contentEquals((CharSequence) conversionItems.get(1))){
                    intent = new Intent(CalculationActivity.this, ConversionActivity.class);

                }else if (childTitle.contentEquals((CharSequence) conversionItems.get(2))){
                    intent = new Intent(CalculationActivity.this, ConversionActivity.class);

                }else if (childTitle.contentEquals((CharSequence) singlePhaseItems.get(0))){
                    intent = new Intent(CalculationActivity.this, SinglePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) singlePhaseItems.get(1))){
                    intent = new Intent(CalculationActivity.this, SinglePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) singlePhaseItems.get(2))){
                    intent = new Intent(CalculationActivity.this, SinglePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) singlePhaseItems.get(3))){
                    intent = new Intent(CalculationActivity.this, SinglePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) singlePhaseItems.get(4))){
                    intent = new Intent(CalculationActivity.this, SinglePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) threePhaseItems.get(0))){
                    intent = new Intent(CalculationActivity.this, ThreePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) threePhaseItems.get(1))){
                    intent = new Intent(CalculationActivity.this, ThreePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) threePhaseItems.get(2))){
                    intent = new Intent(CalculationActivity.this, ThreePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) threePhaseItems.get(3))){
                    intent = new Intent(CalculationActivity.this, ThreePhaseActivity.class);

                }else if (childTitle.contentEquals((CharSequence) threePhaseItems.get(4))){
                    intent = new Intent(CalculationActivity.this, ThreePhaseActivity.class);

                }else{
                    // Reached only when the title matches no stored entry. In that case no
                    // activity starts and intent stays null, so the putExtra below never runs with
                    // a null intent.
                    return false;
                }

                // Every target activity gets the tapped title under the key "title".
                // CalculatorActivity uses it both as its toolbar title and to choose its set of
                // formulas.
                intent.putExtra("title", childTitle);
                startActivity(intent);
                // Returns false after starting the activity as well, so the listener reports the
                // click as not handled.
                return false;
            }
        });



    }

}
