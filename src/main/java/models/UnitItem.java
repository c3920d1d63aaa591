package models;

/**
 * One electrical unit: its name, a description and its formula.
 */
public class UnitItem {
    public String title;
    public String description;
    public String subDescription;

    public UnitItem(String title, String description, String subDescription) {
        this.title = title;
        this.description = description;
        this.subDescription = subDescription;
    }
}
