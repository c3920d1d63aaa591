// Stand-in for the support-SQLite compiled statement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    /** Runs an INSERT and gives the new row id, or -1. */
    long executeInsert();

    /** Runs an UPDATE or DELETE and gives the number of rows changed. */
    int executeUpdateDelete();
}
