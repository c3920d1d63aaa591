// Stand-in for the database library's entry point that starts a database builder.
package j2;

import android.content.Context;

public final class p_2 {
    public static <T extends r_2> r_2.a_2<T> a(Context context, Class<T> klass, String name) {
        return new r_2.a_2<>(context, klass, name);
    }
}
