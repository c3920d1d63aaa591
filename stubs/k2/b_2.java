// Stand-in for the database library's migration type; the app declares none.
package k2;

public abstract class b_2 {
}
