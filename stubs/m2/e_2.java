// Stand-in for the support-SQLite query: its SQL and the binding of its arguments.
package m2;

import j2.n_2;

public interface e_2 {
    String c();

    void d(n_2 program);
}
