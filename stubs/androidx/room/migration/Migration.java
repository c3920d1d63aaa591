// Stand-in for the database library's migration type; the app declares none.
package androidx.room.migration;

public abstract class Migration {
}
