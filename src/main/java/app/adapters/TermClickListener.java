/*
 * Opens TermDetailActivity for a TermAdapter row, passing the term's full title and untruncated
 * description as the "title" and "des" extras.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.TermDetailActivity;

public final class TermClickListener implements View.OnClickListener {

    public final TermAdapter adapter;
    public final int position;

    public TermClickListener(TermAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The tapped view supplies the context, since TermAdapter keeps none of its own.
        Intent intent = new Intent(v.getContext(), TermDetailActivity.class);
        intent.putExtra("title", adapter.items.get(position).title.toString());
        intent.putExtra("des", adapter.items.get(position).description.toString());
        v.getContext().startActivity(intent);
    }
}
