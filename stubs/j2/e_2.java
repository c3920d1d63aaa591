// Stand-in for the database library's configuration, handed to the generated database class.
package j2;

import android.content.Context;

public final class e_2 {
    public final m2.c_2.c_3 a;
    public final Context b;
    public final String c;
    public final boolean allowMainThreadQueries;
    public final boolean writeAheadLogging;
    public final boolean fallbackToDestructiveMigration;

    public e_2(m2.c_2.c_3 factory, Context context, String name, boolean allowMainThreadQueries,
            boolean writeAheadLogging, boolean fallbackToDestructiveMigration) {
        a = factory;
        b = context;
        c = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.writeAheadLogging = writeAheadLogging;
        this.fallbackToDestructiveMigration = fallbackToDestructiveMigration;
    }
}
