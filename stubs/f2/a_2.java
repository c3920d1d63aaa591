// Stand-in for the multidex library's install call: the runtimes the app targets load every dex
// file themselves, so there is nothing to do.
package f2;

import android.content.Context;

public final class a_2 {
    public static void e(Context context) {
    }
}
