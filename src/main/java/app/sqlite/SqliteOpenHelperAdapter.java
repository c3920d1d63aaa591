package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

/**
 * Wraps the framework SQLiteOpenHelper and hands the SupportSQLiteOpenHelper callback SqliteDatabaseAdapter objects.
 */
public final class SqliteOpenHelperAdapter implements SupportSQLiteOpenHelper {
  public final SQLiteOpenHelper helper;
  public SqliteDatabaseAdapter adapter;

  public SqliteOpenHelperAdapter(Context context, String name, final SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
    // A file in the no-backup folder is named by its full path; null keeps an in-memory database.
    String path = useNoBackupDirectory && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name;
    helper = new SQLiteOpenHelper(context, path, null, callback.version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
      }

      @Override
      public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
      }
    };
  }

  /** One adapter per framework database, so every step of an open sees the same object. */
  public synchronized SqliteDatabaseAdapter wrap(SQLiteDatabase db) {
    if (adapter == null || adapter.database != db) {
      adapter = new SqliteDatabaseAdapter(db);
    }
    return adapter;
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    return wrap(helper.getWritableDatabase());
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    helper.setWriteAheadLoggingEnabled(enabled);
  }
}
