// Stand-in for the database library's auto-migration spec type; the app declares none.
package k2;

public interface a_2 {
}
