// Stand-in for the AndroidX alert controller: only its parameters, which AlertDialog.Builder fills.
package androidx.appcompat.app;

public class AlertController {
    public static class b_2 {
        /** The message. */
        public CharSequence f;
        /** Whether back and an outside touch cancel the dialog. */
        public boolean m = true;
    }
}
