package app.sqlite;

public final class SqliteOpenHelperFactory implements m2.c_2.c_3 {
  public SqliteOpenHelperFactory() {
  }

  @Override
  public m2.c_2 a(m2.c_2.b_2 configuration) {
    // The four configuration fields are passed through unchanged and in the same order.
    return new SqliteOpenHelperAdapter(configuration.a, configuration.b, configuration.c, configuration.d);
  }
}
