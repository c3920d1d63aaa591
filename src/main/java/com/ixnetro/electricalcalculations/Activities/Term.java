package com.ixnetro.electricalcalculations.Activities;

/**
 * One dictionary entry: the term and its description.
 */
public class Term {
    public String title;
    public String description;

    public Term(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
