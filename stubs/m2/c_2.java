// Stand-in for the support-SQLite open helper: its configuration, factory and open callback.
package m2;

import android.content.Context;

public interface c_2 {
    /** The open database, created, upgraded and opened through the callback as needed. */
    m2.b_2 getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    /** Told of each step of opening a database of version {@code a}. */
    abstract class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void onCreate(m2.b_2 db);

        public abstract void onUpgrade(m2.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(m2.b_2 db);
    }

    /** Configuration: context, database name, callback and whether it lives in the no-backup folder. */
    final class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;
        public final boolean d;

        public b_2(Context context, String name, a_2 callback, boolean useNoBackupDirectory) {
            a = context;
            b = name;
            c = callback;
            d = useNoBackupDirectory;
        }
    }

    interface c_3 {
        c_2 a(b_2 configuration);
    }
}
