/*
 * Declares the read of one category's questions, handed back as LiveData.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import model.Question;

public interface QuizRepository {
    LiveData<List<Question>> getQuestionsByCategory(int categoryId);
}
