// Stand-in for the database library's simple query: SQL text and the arguments bound to it.
package androidx.sqlite.db;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] args;

    public SimpleSQLiteQuery(String sql) {
        this(sql, null);
    }

    public SimpleSQLiteQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(FrameworkSQLiteProgram program) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                program.bind(i + 1, args[i]);
            }
        }
    }
}
