package model;

/**
 * One row of the question table: the text, four options and the 1-based correct option.
 */
public class Question {
    public String text;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public int correctOption;

    public Question(String text, String option1, String option2, String option3, String option4, int correctOption) {
        this.text = text;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.correctOption = correctOption;
    }
}
