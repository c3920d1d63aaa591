/*
 * Shows QuizItem titles in list_item rows and attaches a QuizClickListener to each row that starts
 * the chosen quiz. items begins empty and is public, so the caller fills it and must notify the
 * adapter for rows to appear.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;

import java.util.ArrayList;
import java.util.List;

import models.QuizItem;

public final class QuizAdapter extends RecyclerView.Adapter {
    public List<QuizItem> items = new ArrayList<>();
    public String selectedTitle;
    public Context context;

    public QuizAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public final QuizViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new QuizViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizHolder = (QuizViewHolder) holder;
        // selectedTitle is overwritten at every bind, so it holds the title of the most recently
        // bound row, which need not be the row a user taps.
        selectedTitle = items.get(position).title;
        quizHolder.titleView2.setText(selectedTitle);
        holder.itemView.setOnClickListener(new QuizClickListener(this, position));
    }


    @Override
    public final int getItemCount() {

        // Both branches return items.size(), which is 0 for an empty list.
        if (items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }


    /**
     * Extending MenuViewHolder means the parent constructor also looks up img and title in
     * list_item; titleView2 finds the same title view as the inherited titleView.
     */
    public final class QuizViewHolder extends IconMenuAdapter.MenuViewHolder {
        public TextView titleView2;

        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView titleView = itemView.findViewById(R.id.textview);
            titleView2 = itemView.findViewById(R.id.title);
        }
    }


}
