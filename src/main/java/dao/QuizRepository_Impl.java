package dao;

import android.database.Cursor;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import j2.r_2;
import model.Question;

/**
 * Reads one category's rows of the question table, the category id bound as a parameter.
 */
public final class QuizRepository_Impl implements QuizRepository {
    public final r_2 __db;

    public QuizRepository_Impl(r_2 db) {
        this.__db = db;
    }

    @Override
    public LiveData<List<Question>> getQuestionsByCategory(int categoryId) {
        List<Question> questions = new ArrayList<>();
        try (Cursor cursor = __db.query(new m_2("SELECT * FROM question WHERE type = ?", new Object[]{categoryId}))) {
            while (cursor.moveToNext()) {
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
