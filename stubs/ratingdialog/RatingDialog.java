// Stand-in for the rating-dialog library: a plain dialog with a rating bar. A rating at or above
// the builder's threshold opens the app's store page; a lower one goes to the builder's listener.
package ratingdialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RatingBar;

public class RatingDialog extends Dialog {
    public final Builder builder;
    public final RatingBar ratingBar;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setTitle("Rate this app");
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dismiss();
            if (rating >= builder.threshold) {
                Uri market = Uri.parse("market://details?id=" + context.getPackageName());
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, market));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            } else if (builder.listener != null) {
                builder.listener.onRating(this, rating);
            }
        });
        // A bar wider than its stars would draw more of them than it rates on.
        setContentView(ratingBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Told of a rating under the threshold. */
    public interface Listener {
        void onRating(RatingDialog dialog, float rating);
    }

    public static final class Builder {
        public final Context context;
        /** The threshold in stars from which the store page opens. */
        public float threshold;
        /** The session count after which the library would ask by itself; this stand-in asks only when shown. */
        public int session;
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
