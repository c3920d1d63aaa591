// Stand-in for the rating-dialog library: a plain dialog with a rating bar. A rating at or above
// the builder's threshold opens the app's store page; a lower one goes to the builder's listener.
package k3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.RatingBar;

public class c_2 extends Dialog {
    public final a_2 builder;
    public final RatingBar ratingBar;

    public c_2(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
        setTitle("Rate this app");
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            dismiss();
            if (rating >= builder.n) {
                Uri market = Uri.parse("market://details?id=" + context.getPackageName());
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, market));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            } else if (builder.l != null) {
                builder.l.a(this, rating);
            }
        });
        // A bar wider than its stars would draw more of them than it rates on.
        setContentView(ratingBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Told of a rating under the threshold. */
    public interface b_2 {
        void a(c_2 dialog, float rating);
    }

    public static final class a_2 {
        public final Context context;
        /** The threshold in stars from which the store page opens. */
        public float n;
        /** The session count after which the library would ask by itself; this stand-in asks only when shown. */
        public int m;
        public b_2 l;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
