package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
  public final SupportSQLiteQuery query;

  public QueryCursorFactory(SupportSQLiteQuery query) {
    this.query = query;
  }

  @Override
  public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery sqLiteQuery) {
    // The query gets the compiled SQLiteQuery, wrapped in FrameworkSQLiteProgram, before the cursor exists, so this
    // always happens before any row is read.
    query.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
    return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
  }
}
