/*
 * Shows one of five fixed lists of calculator names in a RecyclerView, chosen by the static
 * NavigationState.sectionPosition. onCreate sets the title from the "title" extra, places a banner
 * ad, fills all five lists, hands the chosen one to an InitialListAdapter and plays a fall-down
 * layout animation over the items.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import utils.NavigationState;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.Objects;

import app.adapters.InitialListAdapter;

public class SecondlistActivity extends AppCompatActivity {

    /**
     * Instance lists filled once per onCreate; each new activity instance starts from empty lists.
     */
    public ArrayList<String> mainItems = new ArrayList<>();
    public ArrayList<String> seriesParallelItems = new ArrayList<>();
    public ArrayList<String> singlePhaseItems = new ArrayList<>();
    public ArrayList<String> threePhaseItems = new ArrayList<>();
    public ArrayList<String> conversionItems = new ArrayList<>();

    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_list12 );
        recyclerView = findViewById( R.id.recyclerView );
        getSupportActionBar().setTitle( getIntent().getStringExtra( "title" ) );
        LinearLayout bannerContainer = findViewById( R.id.banner_container );
        String bannerAdUnitId = getString( R.string.admob_banner_id_home );


        // The container is emptied before the AdView is added, so it holds only this banner.
        bannerContainer.removeAllViews();
        BaseAdView bannerView = new AdView( this );
        bannerView.setAdSize( AdSize.h );
        bannerView.setAdUnitId( bannerAdUnitId );

        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        bannerView.loadAd( bannerAdRequest );

        bannerContainer.addView( bannerView );

        recyclerView.setLayoutManager( new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false ) );
        // Declares that changes to the items do not change the RecyclerView's own size, so it can
        // skip resizing itself.
        recyclerView.setHasFixedSize( true );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        mainItems.add( "Voltage" );
        mainItems.add( "Current" );
        mainItems.add( "Resistance" );
        mainItems.add( "Power" );
        seriesParallelItems.add( "Resister in series" );
        seriesParallelItems.add( "Resister in parallel" );
        seriesParallelItems.add( "Capacitor in series" );
        seriesParallelItems.add( "Capacitor in parallel" );
        singlePhaseItems.add( "1-ɸ power" );
        singlePhaseItems.add( "1-ɸ Voltage" );
        singlePhaseItems.add( "1-ɸ Current" );
        singlePhaseItems.add( "1-ɸ Power factor" );
        threePhaseItems.add( "3-ɸ power" );
        threePhaseItems.add( "3-ɸ Voltage" );
        threePhaseItems.add( "3-ɸ Current" );
        threePhaseItems.add( "3-ɸ Power factor" );
        conversionItems.add( "Star to Delta" );
        conversionItems.add( "Delta to Star" );
        conversionItems.add( "Hp - kW" );

        // The selected category index decides which list is shown
        if (NavigationState.sectionPosition == 0) {
            recyclerView.setAdapter( new InitialListAdapter( mainItems, this ) );
        } else if (NavigationState.sectionPosition == 1) {
            recyclerView.setAdapter( new InitialListAdapter( seriesParallelItems, this ) );
        } else if (NavigationState.sectionPosition == 2) {
            recyclerView.setAdapter( new InitialListAdapter( singlePhaseItems, this ) );
        } else if (NavigationState.sectionPosition == 3) {
            recyclerView.setAdapter( new InitialListAdapter( threePhaseItems, this ) );
        } else {
            recyclerView.setAdapter( new InitialListAdapter( conversionItems, this ) );
        }

        // The animation is attached after the adapter is set; notifyDataSetChanged then forces a
        // fresh layout and scheduleLayoutAnimation makes the items animate as it runs. Every
        // branch above sets an adapter, so requireNonNull does not throw here.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation( recyclerView.getContext(), R.anim.layout_animation_fall_down );
        recyclerView.setLayoutAnimation( controller );
        Objects.requireNonNull( recyclerView.getAdapter() ).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();


    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow is handled as a back press, returning to the previous screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }
}
