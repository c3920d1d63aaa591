// Stand-in for the database library's simple query: SQL text and the arguments bound to it.
package androidx.appcompat.widget;

import j2.n_2;

import m2.e_2;

public final class m_2 implements e_2 {
    public final String sql;
    public final Object[] args;

    public m_2(String sql) {
        this(sql, null);
    }

    public m_2(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    @Override
    public String c() {
        return sql;
    }

    @Override
    public void d(n_2 program) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                program.bind(i + 1, args[i]);
            }
        }
    }
}
