/*
 * Binds a list of MenuItem2 entries into item_layout rows, each showing a title, an icon image and
 * an icon background tinted with the entry's color. Every row gets a MenuClickListener carrying
 * its adapter position. That listener chooses what to open by position alone, so the order of
 * items must follow its numbered branches.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetro.electricalcalculations.R;

import java.util.List;

import models.MenuItem2;

public final class IconMenuAdapter extends RecyclerView.Adapter {

    public List<MenuItem2> items;
    public Context context;

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuHolder = (MenuViewHolder) holder;
        menuHolder.titleView.setText(items.get(position).title);
        menuHolder.iconView.setImageResource(items.get(position).imageRes);
        // Tints the icon's background drawable with the item's color resource using SRC_IN, which
        // keeps the drawable's shape and replaces its color; the img view in item_layout must have
        // a background for this call.
        menuHolder.iconView.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(menuHolder.iconView.getContext(), items.get(position).colorRes), PorterDuff.Mode.SRC_IN));
        // A new listener is made at each bind so that the captured position matches the row's
        // current position.
        menuHolder.itemView.setOnClickListener(new MenuClickListener(this, position));
    }


    public IconMenuAdapter(Context context, List<MenuItem2> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static and public because QuizAdapter's holder extends it and reuses these two view lookups.
     */
    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
       public ImageView iconView;


        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
           iconView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);

        }
    }

}
