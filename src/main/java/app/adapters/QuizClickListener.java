/*
 * Starts QuizStartActivity for the tapped QuizAdapter row, publishing the quiz id both in
 * NavigationState.quizId and as the "id" extra, with the title as the "title" extra.
 */
package app.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixnetro.electricalcalculations.Activities.QuizStartActivity;

import utils.NavigationState;

public final class QuizClickListener implements View.OnClickListener {

    public final QuizAdapter adapter;
    public final int position;

    public QuizClickListener(QuizAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The quiz id is written to NavigationState.quizId and also sent as the "id" extra,
        // together with the title.
        NavigationState.quizId = adapter.items.get(position).id;
        // Logs the chosen id at error level under the "QuizAdapter" tag.
        Log.e("QuizAdapter", "onClick: " + NavigationState.quizId);
        Intent intent = new Intent(adapter.context, QuizStartActivity.class);
        // The item is looked up again at click time, so changes to adapter.items after binding
        // affect which quiz opens.
        intent.putExtra("title", adapter.items.get(position).title);
        intent.putExtra("id", adapter.items.get(position).id);
        adapter.context.startActivity(intent);
    }
}
