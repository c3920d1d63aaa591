// Stand-in for the database library's table tracker: the tables a database watches, and the open
// database once it is handed over. The app's data is read-only, so no change is ever reported.
package j2;

import java.util.Map;
import java.util.Set;

public final class j_2 {
    public final r_2 database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;
    public volatile m2.b_2 openDatabase;

    public j_2(r_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
