// Stand-in for the AndroidX fragment, on the framework fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
