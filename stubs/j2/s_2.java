// Stand-in for the database library's open callback: it creates, migrates, checks and opens the
// database through the generated delegate.
package j2;

import android.database.Cursor;

import androidx.appcompat.widget.m_2;

public class s_2 extends m2.c_2.a_2 {
    public final e_2 configuration;
    public final a_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public s_2(e_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(m2.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(m2.b_2 db, int oldVersion, int newVersion) {
        // The app has no migrations: the tables are only rebuilt, and only when that is allowed.
        if (!configuration.fallbackToDestructiveMigration) {
            throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
        }
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        delegate.e();
    }

    @Override
    public void onOpen(m2.b_2 db) {
        String hash = null;
        try (Cursor tables = db.t(new m_2("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?",
                new Object[]{"table", "room_master_table"}))) {
            if (tables.moveToFirst()) {
                try (Cursor row = db.t(new m_2("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1", new Object[]{42}))) {
                    hash = row.moveToFirst() ? row.getString(0) : null;
                }
            }
        }
        if (hash == null) {
            // A file made elsewhere, such as the bundled one, is checked once and then marked.
            b_2 result = delegate.g(db);
            if (!result.a) {
                throw new IllegalStateException("The database does not match the app's schema: " + result.b);
            }
            db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            db.T("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[]{42, identityHash});
        } else if (!hash.equals(identityHash) && !hash.equals(legacyHash)) {
            throw new IllegalStateException("The database schema changed without a new version: expected identity "
                    + identityHash + ", found " + hash);
        }
        delegate.d(db);
    }

    /** What the generated class does at each step; {@code a} is the schema version. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        /** Creates all tables. */
        public abstract void a(m2.b_2 db);

        /** Drops all tables. */
        public abstract void b(m2.b_2 db);

        /** Told of creation. */
        public abstract void c(m2.b_2 db);

        /** Told of opening. */
        public abstract void d(m2.b_2 db);

        /** Told that a migration finished. */
        public abstract void e();

        /** Prepares a migration. */
        public abstract void f(m2.b_2 db);

        /** Compares the live tables with the expected ones. */
        public abstract b_2 g(m2.b_2 db);
    }

    public static final class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String expectedFoundMsg) {
            a = isValid;
            b = expectedFoundMsg;
        }
    }
}
