package models;

import com.ixnetro.electricalcalculations.R;

/**
 * One home grid entry: its title, its icon and the colour its icon background is tinted with.
 */
public class MenuItem2 {
    public String title;
    public int imageRes;
    public int colorRes = R.color.colorPrimary;

    public MenuItem2(String title, int imageRes) {
        this.title = title;
        this.imageRes = imageRes;
    }
}
