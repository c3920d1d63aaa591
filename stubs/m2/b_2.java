// Stand-in for the support-SQLite database interface that app.sqlite.SqliteDatabaseAdapter implements.
package m2;

import android.database.Cursor;
import android.util.Pair;

import java.util.List;

public interface b_2 {
    /** Runs one statement that returns no rows. */
    void o(String sql);

    void T(String sql, Object[] bindArgs);

    /** Compiles a statement. */
    f_2 x(String sql);

    void h();

    void U();

    void R();

    void e();

    boolean D();

    boolean O();

    /** Whether the database is open. */
    boolean m();

    void close();

    List<Pair<String, String>> n();

    /** Runs a query given as plain SQL. */
    Cursor f0(String sql);

    /** Runs a query whose arguments the query binds itself. */
    Cursor t(e_2 query);
}
