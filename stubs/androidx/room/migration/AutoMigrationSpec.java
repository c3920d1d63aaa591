// Stand-in for the database library's auto-migration spec type; the app declares none.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
