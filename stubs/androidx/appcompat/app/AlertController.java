// Stand-in for the AndroidX alert controller: only its parameters, which AlertDialog.Builder fills.
package androidx.appcompat.app;

public class AlertController {
    public static class AlertParams {
        public CharSequence mMessage;
        /** Whether back and an outside touch cancel the dialog. */
        public boolean mCancelable = true;
    }
}
