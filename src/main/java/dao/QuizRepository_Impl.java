/*
 * Turns the question rows whose type equals a category id into Question objects, all read before
 * the LiveData wrapping them is returned; the column names, spellings included, must match the
 * table exactly as written.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import model.Question;

/**
 * Reads one category's rows of the question table, the category id bound as a parameter.
 */
public final class QuizRepository_Impl implements QuizRepository {
    public final RoomDatabase __db;

    public QuizRepository_Impl(RoomDatabase db) {
        this.__db = db;
    }

    @Override
    public LiveData<List<Question>> getQuestionsByCategory(int categoryId) {
        List<Question> questions = new ArrayList<>();
        // The id is bound to the placeholder rather than joined into the SQL text; no matching row
        // gives an empty list, and try-with-resources closes the cursor even when a column lookup
        // throws.
        try (Cursor cursor = __db.query(new SimpleSQLiteQuery("SELECT * FROM question WHERE type = ?", new Object[]{categoryId}))) {
            while (cursor.moveToNext()) {
                // Each column index is looked up again for every row, and answer is read as the
                // int stored as the correct option.
                questions.add(new Question(cursor.getString(cursor.getColumnIndexOrThrow("qestion")),
                        cursor.getString(cursor.getColumnIndexOrThrow("option1")),
                        cursor.getString(cursor.getColumnIndexOrThrow("option2")),
                        cursor.getString(cursor.getColumnIndexOrThrow("option3")),
                        cursor.getString(cursor.getColumnIndexOrThrow("option4")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("answer"))));
            }
        }
        return new LiveData<>(questions);
    }
}
