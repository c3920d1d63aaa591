package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Leaves the screen: finishes the activity it was built with.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
