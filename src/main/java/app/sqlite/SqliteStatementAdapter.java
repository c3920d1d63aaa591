/*
 * Wraps a framework SQLiteStatement as a SupportSQLiteStatement: binding comes from the
 * FrameworkSQLiteProgram superclass over the same statement, and both execute methods forward to
 * it.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class SqliteStatementAdapter extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
  public final SQLiteStatement statement;

  public SqliteStatementAdapter(SQLiteStatement statement) {
    super(statement);
    this.statement = statement;
  }

  @Override public long executeInsert() {
    return statement.executeInsert();
  }

  @Override public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }
}
