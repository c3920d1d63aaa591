package listeners;

import android.widget.Toast;

import k3.c_2;

/**
 * Told of a rating under the rating dialog's threshold: thanks the user for it.
 */
public final class RateDialogListener implements c_2.b_2 {
    @Override
    public void a(c_2 dialog, float rating) {
        Toast.makeText(dialog.getContext(), "Thank you for your rating!", Toast.LENGTH_SHORT).show();
    }
}
