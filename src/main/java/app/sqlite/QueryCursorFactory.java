package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import j2.n_2;

import m2.e_2;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
  public final e_2 query;

  public QueryCursorFactory(e_2 query) {
    this.query = query;
  }

  @Override
  public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery sqLiteQuery) {
    // The query gets the compiled SQLiteQuery, wrapped in n_2, before the cursor exists, so this
    // always happens before any row is read.
    query.d(new n_2(sqLiteQuery));
    return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
  }
}
