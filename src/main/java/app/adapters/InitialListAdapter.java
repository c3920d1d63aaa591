/*
 * Lists strings in list_item rows, showing each string in full and its first character in a
 * separate text view. Clicking a row hands the adapter and position to ListItemClickListener,
 * which opens the image screen for that entry. items is the caller's list itself, so the listener
 * reads whatever the list holds when the click happens.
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

public final class InitialListAdapter extends RecyclerView.Adapter {

    public List<String> items = new ArrayList<>();
    public Context context;


    public InitialListAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        new ArrayList<>(items);
    }

    @Override
    @NonNull
    public final InitialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new InitialViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InitialViewHolder initialViewHolder = (InitialViewHolder) holder;
        String item = items.get(position);
        // substring(0, 1) needs a non-empty item; an item "Ohm's law" shows "O" as its initial.
        initialViewHolder.initialView.setText(item.substring(0, 1));
        initialViewHolder.titleView.setText(item);

        initialViewHolder.itemView.setOnClickListener(new ListItemClickListener(this, position));
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * textview holds the initial and title holds the full string, matching the ids in list_item.
     */
    public final class InitialViewHolder extends RecyclerView.ViewHolder {

        public TextView initialView;
        public TextView titleView;


        public InitialViewHolder(@NonNull View itemView) {
            super(itemView);
            initialView = itemView.findViewById(R.id.textview);
            titleView = itemView.findViewById(R.id.title);


        }

    }

}
