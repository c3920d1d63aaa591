// Stand-in for the support-SQLite query: its SQL and the binding of its arguments.
package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(FrameworkSQLiteProgram program);
}
