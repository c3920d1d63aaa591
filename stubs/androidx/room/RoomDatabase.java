// Stand-in for the database library's base database class and its builder: it creates the
// generated "_Impl" subclass, opens it through the open-helper factory and runs queries.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.sqlite.SqliteOpenHelperFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RoomDatabase {
    /** The open database, set by the generated class when it opens. */
    public volatile SupportSQLiteDatabase mDatabase;
    /** Callbacks told of creation and opening; the app adds none. */
    public List<Callback> mCallbacks;
    public SupportSQLiteOpenHelper openHelper;
    public InvalidationTracker tracker;
    public boolean allowMainThreadQueries;

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        openHelper.setWriteAheadLoggingEnabled(configuration.writeAheadLogging);
        tracker = createInvalidationTracker();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract List<Migration> getAutoMigrations();

    public abstract Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /** Hands the newly opened database to the table tracker. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        tracker.openDatabase = db;
    }

    /** Runs a query on the open database, opening it first if needed. */
    public Cursor query(SupportSQLiteQuery query) {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
        return openHelper.getWritableDatabase().query(query);
    }

    public abstract static class Callback {
        public abstract void onCreate();

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    public static final class Builder<T extends RoomDatabase> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        /** Allows queries on the main thread. */
        public boolean allowMainThreadQueries;
        /** Turns on write-ahead logging. */
        public boolean writeAheadLogging;
        /** Rebuilds the tables when the file's version is older and no migration exists. */
        public boolean fallbackToDestructiveMigration;
        /** Asset path of a database file copied in place before the first open. */
        public String createFromAsset;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            if (createFromAsset != null) {
                File file = context.getDatabasePath(name);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try (InputStream in = context.getAssets().open(createFromAsset)) {
                        Files.copy(in, file.toPath());
                    } catch (IOException e) {
                        throw new IllegalStateException("Cannot copy the bundled database " + createFromAsset, e);
                    }
                }
            }
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the implementation of " + klass.getName(), e);
            }
            database.init(new DatabaseConfiguration(new SqliteOpenHelperFactory(), context, name,
                    allowMainThreadQueries, writeAheadLogging, fallbackToDestructiveMigration));
            return database;
        }
    }
}
