/*
 * Quiz screen: gets a QuizViewModel scoped to this activity and observes its allQuizzes data. Each
 * delivered list is handed to a QuizAdapter, which is shown in an animated list. LiveData calls
 * the observer only once the activity is started, so the recycler, adapter and animation set up
 * later in onCreate are all in place before the first list arrives.
 */
package com.ixnetro.electricalcalculations.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuizAdapter;

import com.ixnetro.electricalcalculations.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import viewmodels.QuizViewModel;

public class QuizActivity extends AppCompatActivity  {

    public QuizViewModel viewModel;
    /**
     * Created before observing, because the observer writes the adapter's items and notifies it.
     */
    public QuizAdapter adapter;
    public RecyclerView recyclerView;
    List quizzes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        recyclerView = findViewById(R.id.recyclerView);



        getSupportActionBar().setTitle("MCQ Test");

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

        // ViewModelProvider returns the same QuizViewModel for this activity after a configuration
        // change, rather than a new one.
        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        adapter = new QuizAdapter(this);
        viewModel.allQuizzes.observe(this, data -> {
            // Each delivered value must be a List; it is cast raw, so the adapter receives untyped
            // items.
            List list = (List) data;
            // Logs the size at error level on every delivery.
            Log.e("QuizActivity", "onChanged: " + list.size());
            adapter.items = list;
            // adapter.items is this same list object, so shuffling after the assignment still
            // reorders the adapter's items. Each delivery reshuffles them and redraws the list.
            Collections.shuffle(list);
            adapter.notifyDataSetChanged();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                recyclerView.getContext(),
                R.anim.layout_animation_fall_down);

        // The fall-down animation is scheduled now, during onCreate, before any quiz data is
        // delivered.
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();


    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up item acts as back; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
