package app.resistor;

import android.content.res.Resources;
import android.widget.LinearLayout;

public final class BandRow {
    /** Paints a band's row in the picked colour resource. */
    public static void paint(Integer colorRes, Resources resources, LinearLayout row) {
        row.setBackgroundColor(resources.getColor(colorRes, null));
    }
}
