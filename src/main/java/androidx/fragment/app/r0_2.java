package androidx.fragment.app;

import android.content.res.Resources;
import android.widget.LinearLayout;

public final class r0_2 {
    /** Paints a band's row in the picked colour resource. */
    public static void j(Integer colorRes, Resources resources, LinearLayout row) {
        row.setBackgroundColor(resources.getColor(colorRes, null));
    }
}
