package utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class ViewUtils {
    /** Sets the text colour from a colour resource. */
    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }
}
