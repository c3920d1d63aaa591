/*
 * Declares the read of every question category, handed back as LiveData.
 */
package dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import models.QuizItem;

public interface CategoryDao {
    LiveData<List<QuizItem>> getAllCategories();
}
