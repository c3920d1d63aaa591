/*
 * Shows one drawable looked up by name from the shared NavigationState, under the title passed in
 * the "title" extra. When showingSymbols is true the name is "s" plus symbolPosition; otherwise it
 * is "a" plus sectionPosition and formulaPosition. The flag and indices are read, not set, here,
 * so earlier screens must set them before this activity starts.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import utils.NavigationState;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

public class ImageViewActivity extends AppCompatActivity {
    public ImageView imageView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        imageView = findViewById(R.id.img_view);

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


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

        // The drawable is looked up by a name built from the selected indices
        if(NavigationState.showingSymbols){
            // A symbolPosition of 5 gives the name "s5".
            String imgstr = "s" + String.valueOf(NavigationState.symbolPosition);
            Context context = imageView.getContext();

            // getIdentifier returns 0 when the package has no drawable by that name.
            imageView.setImageResource(context.getResources().getIdentifier(imgstr, "drawable", context.getPackageName()));
            // Reset so that a later symbol view which does not set the index again looks up "s0".
            NavigationState.symbolPosition = 0;
        }else {

            // The indices are joined as text with no separator: section 4 and formula 0 give
            // "a40".
            String imgstr = "a" + String.valueOf(NavigationState.sectionPosition) + String.valueOf(NavigationState.formulaPosition);
            Context context = imageView.getContext();

            imageView.setImageResource(context.getResources().getIdentifier(imgstr, "drawable", context.getPackageName()));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow behaves as back; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
