// Stand-in for the database library's configuration, handed to the generated database class.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The library's configuration also holds migrations, callbacks and query executors; this stub
 * holds only these settings.
 */
public final class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;
    public final boolean allowMainThreadQueries;
    public final boolean writeAheadLogging;
    public final boolean fallbackToDestructiveMigration;

    public DatabaseConfiguration(SupportSQLiteOpenHelper.Factory factory, Context context, String name, boolean allowMainThreadQueries,
            boolean writeAheadLogging, boolean fallbackToDestructiveMigration) {
        sqliteOpenHelperFactory = factory;
        this.context = context;
        this.name = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.writeAheadLogging = writeAheadLogging;
        this.fallbackToDestructiveMigration = fallbackToDestructiveMigration;
    }
}
