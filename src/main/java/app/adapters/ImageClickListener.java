package app.adapters;

import android.content.Intent;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.ImageViewActivity;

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
        // The position is stored in androidx.savedstate.d_2.M before the activity starts; only the
        // title travels as an extra.
        androidx.savedstate.d_2.M = position;
        intent.putExtra("title", title);
        adapter.context.startActivity(intent);
    }
}
