// Stand-in for the support-SQLite compiled statement.
package m2;

public interface f_2 {
    /** Runs an INSERT and gives the new row id, or -1. */
    long e0();

    /** Runs an UPDATE or DELETE and gives the number of rows changed. */
    int v();
}
