package listeners;

import android.widget.Toast;

import ratingdialog.RatingDialog;

/**
 * Told of a rating under the rating dialog's threshold: thanks the user for it.
 */
public final class RateDialogListener implements RatingDialog.Listener {
    @Override
    public void onRating(RatingDialog dialog, float rating) {
        Toast.makeText(dialog.getContext(), "Thank you for your rating!", Toast.LENGTH_SHORT).show();
    }
}
