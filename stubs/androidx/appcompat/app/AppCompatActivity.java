// Stand-in for the AndroidX compat activity, on the framework Activity: t() gives the action bar,
// o() the fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    public ActionBar t() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager o() {
        return new FragmentManager(getFragmentManager());
    }
}
