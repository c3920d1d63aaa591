package dao;

import android.database.Cursor;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import j2.r_2;
import models.QuizItem;

/**
 * Reads the category table through the database's open helper.
 */
public final class CategoryDao_Impl implements CategoryDao {
    public final r_2 __db;

    public CategoryDao_Impl(r_2 db) {
        this.__db = db;
    }

    @Override
    public LiveData<List<QuizItem>> getAllCategories() {
        List<QuizItem> items = new ArrayList<>();
        try (Cursor cursor = __db.query(new m_2("SELECT * FROM category"))) {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int titleIndex = cursor.getColumnIndexOrThrow("Title");
            while (cursor.moveToNext()) {
                items.add(new QuizItem(cursor.getInt(idIndex), cursor.getString(titleIndex)));
            }
        }
        return new LiveData<>(items);
    }
}
