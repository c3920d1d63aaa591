/*
 * Supplies spinner rows that pair a color swatch with a text label, both taken from two arrays
 * read at the same spinner position.
 */
package app.resistor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnetro.electricalcalculations.R;

public final class ColorSpinnerAdapter extends BaseAdapter {
    public Integer[] colorIds;
    public String[] labels;
    public LayoutInflater inflater;

    /**
     * colorIds and labels are read at the same index, so labels must have at least as many entries
     * as colorIds, whose length alone sets the row count.
     */
    public ColorSpinnerAdapter(Context context, Integer[] colorIds, String[] labels) {
        this.colorIds = colorIds;
        this.labels = labels;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.colorIds.length;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View itemView = this.inflater.inflate(R.layout.custom_spinner_items, null);
        ImageView imageView = itemView.findViewById(R.id.imageView);
        TextView textView = itemView.findViewById(R.id.textView);
        imageView.setClipToOutline(true);
        // The image is the color resource id at position i, shown with outline clipping turned on
        // just before.
        imageView.setImageResource(this.colorIds[i]);
        textView.setText(this.labels[i]);
        return itemView;
    }
}
