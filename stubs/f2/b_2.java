// Stand-in for the multidex library's base application.
package f2;

import android.app.Application;

public class b_2 extends Application {
}
