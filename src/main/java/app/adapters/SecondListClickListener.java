package app.adapters;

import android.content.Intent;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.SecondlistActivity;

import utils.NavigationState;

/**
 * Click listener for RecyclerView
 */

public final class SecondListClickListener implements View.OnClickListener {

    public final StringListAdapter adapter;
    public final String title;
    public final int position;

    public SecondListClickListener(StringListAdapter adapter, String title, int position) {
        this.adapter = adapter;
        this.title = title;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, SecondlistActivity.class);
        intent.putExtra("title", title);
        // The position is written to NavigationState.sectionPosition rather than passed as an extra;
        // the title goes in the intent.
        NavigationState.sectionPosition = position;
        adapter.context.startActivity(intent);
    }


}
