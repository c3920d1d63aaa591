package app.adapters;

import android.content.Intent;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.ImageViewActivity;

import utils.NavigationState;

/**
 * Click listener for RecyclerView
 */
public final class ImageClickListener implements View.OnClickListener {

    public final StringListAdapter adapter;
    public final int position;
    public final String title;

    public ImageClickListener(StringListAdapter adapter, int position, String title) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, ImageViewActivity.class);
        // The position is stored in NavigationState.symbolPosition before the activity starts; only
        // the title travels as an extra.
        NavigationState.symbolPosition = position;
        intent.putExtra("title", title);
        adapter.context.startActivity(intent);
    }
}
