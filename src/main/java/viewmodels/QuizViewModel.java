package viewmodels;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.ixnetro.electricalcalculations.AppDb.Appdb;

import java.util.List;

import models.QuizItem;

/**
 * Holds the question categories read from the app's database.
 */
public class QuizViewModel {
    public final LiveData<List<QuizItem>> allQuizzes;

    public QuizViewModel(Application application) {
        allQuizzes = Appdb.getInstance(application).getCategoryDao().getAllCategories();
    }
}
