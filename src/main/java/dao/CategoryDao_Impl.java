/*
 * Reads every row of the category table into QuizItem objects and returns the list wrapped in
 * LiveData, with all rows read before the method returns.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import models.QuizItem;

/**
 * Reads the category table through the database's open helper.
 */
public final class CategoryDao_Impl implements CategoryDao {
    public final RoomDatabase __db;

    public CategoryDao_Impl(RoomDatabase db) {
        this.__db = db;
    }

    @Override
    public LiveData<List<QuizItem>> getAllCategories() {
        List<QuizItem> items = new ArrayList<>();
        try (Cursor cursor = __db.query(new SimpleSQLiteQuery("SELECT * FROM category"))) {
            // Both column indexes are looked up once, before the loop; a missing id or Title
            // column throws instead of reading from the wrong column.
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int titleIndex = cursor.getColumnIndexOrThrow("Title");
            while (cursor.moveToNext()) {
                items.add(new QuizItem(cursor.getInt(idIndex), cursor.getString(titleIndex)));
            }
        }
        return new LiveData<>(items);
    }
}
