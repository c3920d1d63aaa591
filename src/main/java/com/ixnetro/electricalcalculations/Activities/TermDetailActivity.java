/*
 * Shows one dictionary entry: the "title" intent extra becomes the action-bar title and the "des"
 * extra fills a text view, with a banner ad placed in the layout's container. Tapping the text
 * copies the title, " :", a newline and the description to the clipboard and shows a "Copied!"
 * toast. The up arrow behaves like the back button.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import androidx.appcompat.app.AppCompatActivity;

public class TermDetailActivity extends AppCompatActivity {
    /**
     * Bound to R.id.des in onCreate and also the view whose click copies the entry.
     */
    public TextView description;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_detail);
        description = findViewById(R.id.des);
        LinearLayout mAdContainer = (LinearLayout) findViewById(R.id.banner_container);
        String MY_AD_UNIT_ID = this.getString(R.string.admob_banner_id_home);

        // Emptying the container before adding the new AdView keeps exactly one banner in it.
        mAdContainer.removeAllViews();
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView (this);
        adView.setAdSize(AdSize.h);
        adView.setAdUnitId(MY_AD_UNIT_ID);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        mAdContainer.addView(adView);
        // setJustificationMode exists only from Android O, so older devices keep the default
        // alignment instead of failing on the call.
        if  (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
            description.setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
        description.setText(getIntent().getStringExtra("des"));
        // Tapping the description copies title and description to the clipboard
        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(CLIPBOARD_SERVICE);
                // Both extras are read again from the intent at click time and joined, so a title
                // "Fuse" gives "Fuse :" followed by a newline and the description.
                ClipData clip = ClipData.newPlainText("label",  getIntent().getStringExtra("title") +" :\n" + getIntent().getStringExtra("des"));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(TermDetailActivity.this, "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        // The title is set after the views are wired, using the same "title" extra that the
        // clipboard copy reads.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
// app icon in action bar clicked; go home
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
