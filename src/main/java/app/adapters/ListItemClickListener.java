/*
 * Opens ImageViewActivity for a row of InitialListAdapter, recording the row's position in
 * NavigationState.formulaPosition and passing the row's string as the "title" extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.ImageViewActivity;

import utils.NavigationState;

public final class ListItemClickListener implements View.OnClickListener{

    public final InitialListAdapter adapter;
    public final int position;

    public ListItemClickListener(InitialListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The static position is set before startActivity so that it is in place when the new
        // screen starts.
        NavigationState.formulaPosition = position;
        Intent intent = new Intent(adapter.context, ImageViewActivity.class);
        // The title is read from the adapter's list at click time, not at bind time.
        intent.putExtra("title", adapter.items.get(position));
        adapter.context.startActivity(intent);
    }
}
