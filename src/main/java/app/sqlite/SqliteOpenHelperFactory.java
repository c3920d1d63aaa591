/*
 * Builds a SqliteOpenHelperAdapter from the configuration's context, name, callback and
 * no-backup-directory flag, wherever a SupportSQLiteOpenHelper.Factory is expected.
 */
package app.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
  public SqliteOpenHelperFactory() {
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return new SqliteOpenHelperAdapter(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory);
  }
}
