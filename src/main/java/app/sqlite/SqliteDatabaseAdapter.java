/*
 * Adapts a framework SQLiteDatabase to SupportSQLiteDatabase. Compiled statements come back
 * wrapped in SqliteStatementAdapter. Queries run through rawQueryWithFactory with a
 * QueryCursorFactory, which binds the query's arguments to the compiled SQLiteQuery before the
 * cursor is built.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

/**
 * Each SupportSQLiteDatabase method forwards straight to the wrapped SQLiteDatabase, with no extra logic.
 */
public final class SqliteDatabaseAdapter implements SupportSQLiteDatabase {
  public final SQLiteDatabase database;
  /**
   * Empty selection arguments for rawQueryWithFactory; arguments reach the query only through
   * bindTo in QueryCursorFactory.
   */
  public static final String[] NO_ARGS = new String[0];

  public SqliteDatabaseAdapter(SQLiteDatabase database) {
    this.database = database;
  }

  @Override public void execSQL(String sql) {
    database.execSQL(sql);
  }

  @Override public void execSQL(String sql, Object[] bindArgs) {
    database.execSQL(sql, bindArgs);
  }

  /**
   * Binding on the returned statement goes through its FrameworkSQLiteProgram superclass onto the
   * same compiled statement.
   */
  @Override public SupportSQLiteStatement compileStatement(String sql) {
    return new SqliteStatementAdapter(database.compileStatement(sql));
  }

  @Override public void beginTransaction() {
    database.beginTransaction();
  }

  @Override public void beginTransactionNonExclusive() {
    database.beginTransactionNonExclusive();
  }

  /**
   * Under the framework's rules, endTransaction commits only if this was called after the matching
   * begin; otherwise the transaction rolls back.
   */
  @Override public void setTransactionSuccessful() {
    database.setTransactionSuccessful();
  }

  @Override public void endTransaction() {
    database.endTransaction();
  }

  @Override public boolean inTransaction() {
    return database.inTransaction();
  }

  @Override public boolean isWriteAheadLoggingEnabled() {
    return database.isWriteAheadLoggingEnabled();
  }

  @Override public boolean isOpen() {
    return database.isOpen();
  }

  @Override public void close() {
    database.close();
  }

  public String getPath() {
    return database.getPath();
  }

  @Override public List<Pair<String, String>> getAttachedDbs() {
    return database.getAttachedDbs();
  }

  /**
   * Wraps the text in a SimpleSQLiteQuery so both overloads share one path.
   */
  @Override public Cursor query(String sql) {
    return query(new SimpleSQLiteQuery(sql));
  }

  /**
   * The last argument is the edit table, left null.
   */
  @Override public Cursor query(SupportSQLiteQuery query) {
    // The SQL text comes from query.getSql(). The factory receives the query itself.
    return database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), NO_ARGS, null);
  }
}
