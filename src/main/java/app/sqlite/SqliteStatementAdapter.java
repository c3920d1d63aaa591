package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import j2.n_2;

import m2.f_2;

public final class SqliteStatementAdapter extends n_2 implements f_2 {
  public final SQLiteStatement statement;

  public SqliteStatementAdapter(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  /**
   * Android returns the new row ID, or -1 if the insert failed.
   */
  @Override public long e0() {
    return statement.executeInsert();
  }

  /**
   * Android returns the number of rows changed.
   */
  @Override public int v() {
    return statement.executeUpdateDelete();
  }
}
