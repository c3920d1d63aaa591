// Stand-in for the database library's base database class and its builder: it creates the
// generated "_Impl" subclass, opens it through the open-helper factory and runs queries.
package j2;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import app.sqlite.SqliteOpenHelperFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r_2 {
    /** The open database, set by the generated class when it opens. */
    public volatile m2.b_2 a;
    /** Callbacks told of creation and opening; the app adds none. */
    public List<b_2> g;
    public m2.c_2 openHelper;
    public j_2 tracker;
    public boolean allowMainThreadQueries;

    public void init(e_2 configuration) {
        openHelper = e(configuration);
        openHelper.setWriteAheadLoggingEnabled(configuration.writeAheadLogging);
        tracker = d();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    public abstract j_2 d();

    public abstract m2.c_2 e(e_2 configuration);

    public abstract List<k2.b_2> f();

    public abstract Set<Class<? extends k2.a_2>> g();

    public abstract Map<Class<?>, List<Class<?>>> h();

    /** Hands the newly opened database to the table tracker. */
    public void l(m2.b_2 db) {
        tracker.openDatabase = db;
    }

    /** Runs a query on the open database, opening it first if needed. */
    public Cursor query(m2.e_2 query) {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread");
        }
        return openHelper.getWritableDatabase().t(query);
    }

    public abstract static class b_2 {
        public abstract void a();

        public abstract void b(m2.b_2 db);
    }

    public static final class a_2<T extends r_2> {
        public final Context context;
        public final Class<T> klass;
        public final String name;
        /** Allows queries on the main thread. */
        public boolean h;
        /** Turns on write-ahead logging. */
        public boolean i;
        /** Rebuilds the tables when the file's version is older and no migration exists. */
        public boolean j;
        /** Asset path of a database file copied in place before the first open. */
        public String m;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            if (m != null) {
                File file = context.getDatabasePath(name);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try (InputStream in = context.getAssets().open(m)) {
                        Files.copy(in, file.toPath());
                    } catch (IOException e) {
                        throw new IllegalStateException("Cannot copy the bundled database " + m, e);
                    }
                }
            }
            T database;
            try {
                database = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the implementation of " + klass.getName(), e);
            }
            database.init(new e_2(new SqliteOpenHelperFactory(), context, name, h, i, j));
            return database;
        }
    }
}
