// Stand-in for the database library's open callback: it creates, migrates, checks and opens the
// database through the generated delegate.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    public final DatabaseConfiguration configuration;
    public final Delegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // The app has no migrations: the tables are only rebuilt, and only when that is allowed.
        if (!configuration.fallbackToDestructiveMigration) {
            throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
        }
        delegate.onPreMigrate(db);
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
        delegate.onPostMigrate();
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        String hash = null;
        try (Cursor tables = db.query(new SimpleSQLiteQuery("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?",
                new Object[]{"table", "room_master_table"}))) {
            if (tables.moveToFirst()) {
                try (Cursor row = db.query(new SimpleSQLiteQuery("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", new Object[]{42}))) {
                    hash = row.moveToFirst() ? row.getString(0) : null;
                }
            }
        }
        if (hash == null) {
            // A file made elsewhere, such as the bundled one, is checked once and then marked.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("The database does not match the app's schema: " + result.expectedFoundMsg);
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, identityHash});
        } else if (!hash.equals(identityHash) && !hash.equals(legacyHash)) {
            throw new IllegalStateException("The database schema changed without a new version: expected identity "
                    + identityHash + ", found " + hash);
        }
        delegate.onOpen(db);
    }

    /** What the generated class does at each step; {@code version} is the schema version. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void createAllTables(SupportSQLiteDatabase db);

        /** Drops all tables. */
        public abstract void dropAllTables(SupportSQLiteDatabase db);

        /** Told of creation. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Told of opening. */
        public abstract void onOpen(SupportSQLiteDatabase db);

        /** Told that a migration finished. */
        public abstract void onPostMigrate();

        /** Prepares a migration. */
        public abstract void onPreMigrate(SupportSQLiteDatabase db);

        /** Compares the live tables with the expected ones. */
        public abstract ValidationResult onValidateSchema(SupportSQLiteDatabase db);
    }

    public static final class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
