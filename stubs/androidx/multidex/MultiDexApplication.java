// Stand-in for the multidex library's base application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
