// Stand-in for the AndroidX fragment transaction, handing on to the framework's.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    /** Adds the fragment to the container; callers pass 1, the add operation. */
    public void c(int containerId, l_2 fragment, String tag, int operation) {
        transaction.add(containerId, fragment, tag);
    }

    /** Replaces the container's fragment. */
    public void d(int containerId, l_2 fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
    }

    /** Commits the transaction. */
    public int f() {
        return transaction.commit();
    }
}
