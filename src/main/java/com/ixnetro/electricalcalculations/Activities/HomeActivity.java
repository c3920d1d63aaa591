/*
 * Home menu: shows seven labelled icons in an evenly spaced grid, loads a banner ad, and replaces
 * the back key with an exit dialog. onCreate resets NavigationState.showingSymbols to false, so
 * images opened from the formula path get "a" names in ImageViewActivity. The exit dialog offers
 * Yes to finish, No to cancel through CancelClickListener, and Rate Us to open a RatingDialog.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import utils.NavigationState;

import app.adapters.IconMenuAdapter;

import com.ixnetro.electricalcalculations.AppDb.Appdb;
import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ratingdialog.RatingDialog;
import listeners.RateDialogListener;
import models.MenuItem2;

public class HomeActivity extends AppCompatActivity {
    public ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public static final int NO_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);
        NavigationState.showingSymbols = false;
        // Called for its effect as the home screen starts; the returned instance is not kept.
        Appdb.getInstance(this);
        // Each entry pairs a label with an icon drawable, and the grid shows them in this order.
        items.add(new MenuItem2("Formula", R.drawable.light));
        items.add(new MenuItem2("Calculation", R.drawable.technology));
        items.add(new MenuItem2("Electrical Symbol", R.drawable.household));
        items.add(new MenuItem2("Electrical Units", R.drawable.unit));
        items.add(new MenuItem2("Terms & Dictionary", R.drawable.terms));
        items.add(new MenuItem2("MCQs Test", R.drawable.people));
        items.add(new MenuItem2("Resistor Calculator", R.drawable.resisitor));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String ad_unit = getString(R.string.admob_banner_id_home);
        bannerContainer.removeAllViews();
        BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.h);
        mAdView.setAdUnitId(ad_unit);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = new AdRequest(requestBuilder);
        mAdView.loadAd(request);
        bannerContainer.addView(mAdView);
        recyclerView = findViewById(R.id.recyclerView);

        IconMenuAdapter adapter = new IconMenuAdapter(this, items);

        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this);
        // Half the dimension goes to the recycler's padding and half to every side of each item
        // through SpacingDecoration. With a 16 px dimension this gives 8 + 8 = 16 px between
        // neighbours, and 8 padding + 8 offset = 16 px at the edges.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.recycler_spacing) / 2;

        recyclerView.setPadding(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels);
        // With padding unclipped, items scroll through the padded band instead of being cut off at
        // its edge.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.addItemDecoration(new SpacingDecoration(spacingInPixels));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.MyDialogTheme);
        AlertController.AlertParams params = builder.P;
        params.mMessage = "Are you sure you want to exit?";
        // With cancelable false, back or an outside touch will not close the dialog, so one of its
        // three buttons must be chosen.
        params.mCancelable = false;
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });


        builder.setNegativeButton("No",new CancelClickListener());
        builder.setNeutralButton("Rate Us", (dialog, which) -> {
            RatingDialog.Builder rateBuilder = new RatingDialog.Builder(HomeActivity.this);
            // Fields are set on the rating builder directly, before the dialog is constructed from
            // it.
            rateBuilder.threshold = 3.0F;
            rateBuilder.session = 7;
            rateBuilder.listener = new RateDialogListener();
            new RatingDialog(HomeActivity.this, rateBuilder).show();
        });
        builder.create().show();
    }
}
