package models;

/**
 * One question category: its row id in the category table and its title.
 */
public class QuizItem {
    public int id;
    public String title;

    public QuizItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
