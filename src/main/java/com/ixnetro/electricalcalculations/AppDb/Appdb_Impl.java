package com.ixnetro.electricalcalculations.AppDb;

import app.sqlite.SqliteDatabaseAdapter;

import dao.CategoryDao;
import dao.CategoryDao_Impl;
import dao.QuizRepository;
import dao.QuizRepository_Impl;

import j2.e_2;
import j2.j_2;
import j2.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Schema and DAO wiring for the category and question tables.
 */
public final class Appdb_Impl extends Appdb {
  public volatile CategoryDao_Impl _quizDao;

  public volatile QuizRepository_Impl _questionDao;

  @Override
  public final m2.c_2 e(final e_2 config) {
    final s_2 _openCallback = new s_2(config, new s_2.a_2(15) {
      @Override
      public void a(final m2.b_2 _db) {
        final SqliteDatabaseAdapter _database = (SqliteDatabaseAdapter) _db;
        // These CREATE statements must match the expected table info in g(). Any column, type or
        // nullability change needs both places updated, plus the hash.
        _database.o("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT)");
        _database.o("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qestion` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `answer` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`type`) REFERENCES `category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _database.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to s_2 below.
        _database.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ffb01325a6aadcadd4a3b6117678d3')");
      }

      @Override
      public void b(final m2.b_2 _db) {
        final SqliteDatabaseAdapter _database = (SqliteDatabaseAdapter) _db;
        // Drops both tables, so all rows in them are lost.
        _database.o("DROP TABLE IF EXISTS `category`");
        _database.o("DROP TABLE IF EXISTS `question`");
        if (Appdb_Impl.this.g != null) {
          for (int _i = 0, _size = Appdb_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(Appdb_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(final m2.b_2 _db) {
        if (Appdb_Impl.this.g != null) {
          for (int _i = 0, _size = Appdb_Impl.this.g.size(); _i < _size; _i++) {
            Appdb_Impl.this.g.get(_i).a();
          }
        }
      }

      @Override
      public void d(final m2.b_2 _db) {
        Appdb_Impl.this.a = _db;
        final SqliteDatabaseAdapter _database = (SqliteDatabaseAdapter) _db;
        // SQLite leaves foreign keys off on each new connection, so this runs on every open. With
        // it on, a question whose type has no category row is rejected.
        _database.o("PRAGMA foreign_keys = ON");
        Appdb_Impl.this.l(_database);
        if (Appdb_Impl.this.g != null) {
          for (int _i = 0, _size = Appdb_Impl.this.g.size(); _i < _size; _i++) {
            Appdb_Impl.this.g.get(_i).b(_database);
          }
        }
      }

      @Override
      public void e() {
      }

      @Override
      public void f(final m2.b_2 _db) {
        l2.c_2.a(_db);
      }

      @Override
      public s_2.b_2 g(final m2.b_2 _db) {
        // Expected shape of category, compared with what the database reports. On a mismatch, both
        // descriptions are returned with false.
        final HashMap<String, l2.d_2.a_2> _columnsCategory = new HashMap<String, l2.d_2.a_2>(2);
        _columnsCategory.put("id", new l2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("Title", new l2.d_2.a_2("Title", "TEXT", false, 0, null, 1));
        final HashSet<l2.d_2.b_2> _foreignKeysCategory = new HashSet<l2.d_2.b_2>(0);
        final HashSet<l2.d_2.d_3> _indicesCategory = new HashSet<l2.d_2.d_3>(0);
        final l2.d_2 _infoCategory = new l2.d_2("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final l2.d_2 _existingCategory = l2.d_2.a(_db, "category");
        // Checking stops at the first mismatch, so question is examined only when category
        // matches.
        if (! _infoCategory.equals(_existingCategory)) {
          return new s_2.b_2(false, "category(com.ixnetro.electricalcalculations.Model.QuizModel).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Initial capacity 8 matches the eight question columns, as 2 does for category.
        final HashMap<String, l2.d_2.a_2> _columnsQuestion = new HashMap<String, l2.d_2.a_2>(8);
        _columnsQuestion.put("id", new l2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("qestion", new l2.d_2.a_2("qestion", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option1", new l2.d_2.a_2("option1", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option2", new l2.d_2.a_2("option2", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option3", new l2.d_2.a_2("option3", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option4", new l2.d_2.a_2("option4", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("answer", new l2.d_2.a_2("answer", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("type", new l2.d_2.a_2("type", "INTEGER", true, 0, null, 1));
        final HashSet<l2.d_2.b_2> _foreignKeysQuestion = new HashSet<l2.d_2.b_2>(1);
        // Mirrors the FOREIGN KEY clause above: question.type refers to category.id, with no
        // action on update or delete.
        _foreignKeysQuestion.add(new l2.d_2.b_2("category", "NO ACTION", "NO ACTION", Arrays.asList("type"), Arrays.asList("id")));
        final HashSet<l2.d_2.d_3> _indicesQuestion = new HashSet<l2.d_2.d_3>(0);
        final l2.d_2 _infoQuestion = new l2.d_2("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final l2.d_2 _existingQuestion = l2.d_2.a(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new s_2.b_2(false, "question(com.ixnetro.electricalcalculations.Model.QuestionModel).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        return new s_2.b_2(true, null);
      }
    }, "84ffb01325a6aadcadd4a3b6117678d3", "48ab10b04643c1e724083b44fb695027");
    // A null config.b fails here, before any helper is created.
    if (config.b == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final m2.c_2.b_2 _sqliteConfig = new m2.c_2.b_2(config.b, config.c, _openCallback, false);
    final m2.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final j_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only category and question are listed, with no views or shadow tables.
    return new j_2(this, _shadowTablesMap, _viewTables, "category","question");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO declares type converters.
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuizRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends k2.a_2>> g() {
    return new HashSet<Class<? extends k2.a_2>>();
  }

  @Override
  public final List<k2.b_2> f() {
    return Arrays.asList();
  }

  /**
   * Lazily creates one CategoryDao_Impl per database. The volatile field plus the lock on this
   * give concurrent callers the same instance.
   */
  @Override
  public final CategoryDao getCategoryDao() {
    if (_quizDao != null) {
      return _quizDao;
    } else {
      synchronized(this) {
        if(_quizDao == null) {
          _quizDao = new CategoryDao_Impl(this);
        }
        return _quizDao;
      }
    }
  }

  /**
   * Same lazy, locked creation for the single QuizRepository_Impl.
   */
  @Override
  public final QuizRepository getQuestionDao() {
    if (_questionDao != null) {
      return _questionDao;
    } else {
      synchronized(this) {
        if(_questionDao == null) {
          _questionDao = new QuizRepository_Impl(this);
        }
        return _questionDao;
      }
    }
  }
}
