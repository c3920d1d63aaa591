package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.appcompat.widget.m_2;

import java.util.List;

import m2.e_2;
import m2.f_2;

/**
 * Each m2.b_2 method forwards straight to the wrapped SQLiteDatabase, with no extra logic.
 */
public final class SqliteDatabaseAdapter implements m2.b_2 {
  public final SQLiteDatabase database;
  /**
   * This is always passed as the framework's selection args. Any binding happens through the query
   * inside QueryCursorFactory instead.
   */
  public static final String[] NO_ARGS = new String[0];

  public SqliteDatabaseAdapter(SQLiteDatabase database) {
    this.database = database;
  }

  @Override public void o(String sql) {
    database.execSQL(sql);
  }

  @Override public void T(String sql, Object[] bindArgs) {
    database.execSQL(sql, bindArgs);
  }

  @Override public f_2 x(String sql) {
    return new SqliteStatementAdapter(database.compileStatement(sql));
  }

  @Override public void h() {
    database.beginTransaction();
  }

  @Override public void U() {
    // On Android this begins an IMMEDIATE transaction, so readers are not locked out the way
    // beginTransaction locks them out.
    database.beginTransactionNonExclusive();
  }

  @Override public void R() {
    database.setTransactionSuccessful();
  }

  @Override public void e() {
    database.endTransaction();
  }

  @Override public boolean D() {
    return database.inTransaction();
  }

  @Override public boolean O() {
    return database.isWriteAheadLoggingEnabled();
  }

  @Override public boolean m() {
    return database.isOpen();
  }

  @Override public void close() {
    database.close();
  }

  public String getPath() {
    return database.getPath();
  }

  @Override public List<Pair<String, String>> n() {
    return database.getAttachedDbs();
  }

  @Override public Cursor f0(String sql) {
    return t(new m_2(sql));
  }

  @Override public Cursor t(e_2 query) {
    // The SQL text comes from query.c(). The factory receives the query itself.
    return database.rawQueryWithFactory(new QueryCursorFactory(query), query.c(), NO_ARGS, null);
  }
}
