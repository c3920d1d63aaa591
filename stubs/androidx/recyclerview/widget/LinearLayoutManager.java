// Stand-in for the AndroidX list layout manager: the items go one under another, in spanCount
// columns. Only vertical lists are laid out; they are the only ones the app asks for.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;

    public int spanCount = 1;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(int orientation) {
    }
}
