// Stand-in for the support-SQLite database interface that app.sqlite.SqliteDatabaseAdapter implements.
package androidx.sqlite.db;

import android.database.Cursor;
import android.util.Pair;

import java.util.List;

public interface SupportSQLiteDatabase {
    /** Runs one statement that returns no rows. */
    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    boolean isWriteAheadLoggingEnabled();

    boolean isOpen();

    void close();

    List<Pair<String, String>> getAttachedDbs();

    /** Runs a query given as plain SQL. */
    Cursor query(String sql);

    /** Runs a query whose arguments the query binds itself. */
    Cursor query(SupportSQLiteQuery query);
}
