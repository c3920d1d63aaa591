// Stand-in for the AndroidX grid layout manager: the items go in two columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context) {
        super(context);
        spanCount = 2;
    }
}
