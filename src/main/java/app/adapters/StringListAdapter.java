/*
 * Shows strings in list_item rows and picks each row's click action from the NavigationState flags
 * set by MenuClickListener. With showingSymbols set, a tap opens the image screen for that symbol;
 * otherwise, with showingFormulas set, it opens the second-level list for that section. The flags
 * are read when a row is bound, not when it is tapped, so a flag change only affects rows bound
 * after it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;

import java.util.ArrayList;
import java.util.List;

import utils.NavigationState;

public final class StringListAdapter extends RecyclerView.Adapter {

    public List<String> items = new ArrayList<>();
    public Context context;

    public StringListAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        List<String> original = new ArrayList<>(items);
    }

    @Override
    @NonNull
    public final StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        return new StringViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StringViewHolder stringHolder = (StringViewHolder) holder;
        String item = items.get(position);
        stringHolder.titleView.setText(item);

        // The menu sets these flags to pick which screen an item opens
        if (NavigationState.showingSymbols) {
            // showingSymbols is checked first, so the symbol image action wins when both flags are
            // true; when neither is set, no listener is attached in this call and a recycled row
            // keeps the listener from its previous bind.
            stringHolder.itemView.setOnClickListener(new ImageClickListener(this, position, item));
        } else if (NavigationState.showingFormulas) {
            // The argument order here is title then position, the reverse of ImageClickListener's.
            stringHolder.itemView.setOnClickListener(new SecondListClickListener(this, item, position));
        }

    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Only the title view is kept; the textview and arrow lookups stay local to the constructor.
     */
    public final class StringViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView textView = itemView.findViewById(R.id.textview);
            titleView = itemView.findViewById(R.id.title);
            ImageView arrowView = itemView.findViewById(R.id.arrow);
        }
    }


}
