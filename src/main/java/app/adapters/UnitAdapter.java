/*
 * Fills unit_item rows with three text fields from each UnitItem, its title, description and
 * sub-description, read from items at the bound position. Rows get no click handler, so the list
 * is for display only. The list is the caller's own, so changes to it show once the adapter is
 * notified.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;

import java.util.List;

import models.UnitItem;

public final class UnitAdapter extends RecyclerView.Adapter {

    public List<UnitItem> items;

    public UnitAdapter(List<UnitItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public final UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_item, parent, false);
        return new UnitViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UnitViewHolder unitHolder = (UnitViewHolder) holder;
        unitHolder.titleView.setText(items.get(position).title);
        unitHolder.descriptionView.setText(items.get(position).description);
        // All three fields are set on every bind, so a recycled row never keeps text from its
        // previous item.
        unitHolder.subDescriptionView.setText(items.get(position).subDescription);

    }


    @Override
    public final int getItemCount() {
        return items.size();
    }


    /**
     * The ids des and subdes in unit_item hold the description and sub-description views.
     */
    public final class UnitViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public TextView subDescriptionView;

        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.des);
            subDescriptionView = itemView.findViewById(R.id.subdes);

        }
    }


}
