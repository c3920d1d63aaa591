// Stand-in for the multidex library's install call: the runtimes the app targets load every dex
// file themselves, so there is nothing to do.
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
