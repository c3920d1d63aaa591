// Stand-in for the AndroidX fragment, on the framework fragment: F() is its onCreate, G() creates
// its view, v holds its arguments and N its tag.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l_2 extends Fragment {
    public Bundle v;
    public String N;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        F(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return G(inflater, container, savedInstanceState);
    }

    public void F(Bundle savedInstanceState) {
    }

    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Sets the arguments. */
    public void d0(Bundle arguments) {
        v = arguments;
        setArguments(arguments);
    }

    public Context n() {
        return getContext();
    }

    public Resources w() {
        return getResources();
    }
}
