/*
 * Room implementation of Appdb for schema version 15, with the tables category and question.
 * createOpenHelper wraps a delegate that creates, drops, opens and validates those tables in a
 * RoomOpenHelper, which checks the stored identity hash before use. onOpen switches on foreign
 * keys and starts the invalidation tracker that watches both tables. The two DAO getters each
 * create their DAO once per database object, under a lock on this instance.
 */
package com.ixnetro.electricalcalculations.AppDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sqlite.SqliteDatabaseAdapter;

import dao.CategoryDao;
import dao.CategoryDao_Impl;
import dao.QuizRepository;
import dao.QuizRepository_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Appdb_Impl extends Appdb {
  /**
   * Created lazily by getCategoryDao; volatile so the unlocked null check sees a fully built DAO.
   */
  public volatile CategoryDao_Impl _quizDao;

  public volatile QuizRepository_Impl _questionDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 15 is the schema version that RoomOpenHelper compares with the version stored in the
    // database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The cast expects the helper to hand over a SqliteDatabaseAdapter; any other
        // SupportSQLiteDatabase throws ClassCastException.
        final SqliteDatabaseAdapter _database = (SqliteDatabaseAdapter) _db;
        // These CREATE statements must match the expected table info in onValidateSchema(). Any column, type or
        // nullability change needs both places updated, plus the hash.
        _database.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Title` TEXT)");
        _database.execSQL("CREATE TABLE IF NOT EXISTS `question` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qestion` TEXT, `option1` TEXT, `option2` TEXT, `option3` TEXT, `option4` TEXT, `answer` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`type`) REFERENCES `category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to RoomOpenHelper below.
        _database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84ffb01325a6aadcadd4a3b6117678d3')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        final SqliteDatabaseAdapter _database = (SqliteDatabaseAdapter) _db;
        // Only the two data tables are dropped; room_master_table remains.
        _database.execSQL("DROP TABLE IF EXISTS `category`");
        _database.execSQL("DROP TABLE IF EXISTS `question`");
        if (Appdb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Appdb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(Appdb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        // Callbacks hear of creation only after createAllTables has finished.
        if (Appdb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Appdb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Appdb_Impl.this.mCallbacks.get(_i).onCreate();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker and callbacks use it.
        Appdb_Impl.this.mDatabase = _db;
        final SqliteDatabaseAdapter _database = (SqliteDatabaseAdapter) _db;
        // SQLite leaves foreign keys off on each new connection, so they are switched on at every
        // open.
        _database.execSQL("PRAGMA foreign_keys = ON");
        Appdb_Impl.this.internalInitInvalidationTracker(_database);
        if (Appdb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Appdb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Appdb_Impl.this.mCallbacks.get(_i).onOpen(_database);
          }
        }
      }

      @Override
      public void onPostMigrate() {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Runs before any migration; neither table declared here uses FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected table info and compares it with what TableInfo.read finds; the first
      // mismatch returns false with both versions, and the true result at the end is reached only
      // when both tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(2);
        // The Column arguments are name, type, not-null, primary-key position, default and
        // creation source: id is NOT NULL and first in the key, and Title is nullable.
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (! _infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.ixnetro.electricalcalculations.Model.QuizModel).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(8);
        _columnsQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsQuestion.put("qestion", new TableInfo.Column("qestion", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option1", new TableInfo.Column("option1", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option2", new TableInfo.Column("option2", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option3", new TableInfo.Column("option3", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("option4", new TableInfo.Column("option4", "TEXT", false, 0, null, 1));
        _columnsQuestion.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, 1));
        _columnsQuestion.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(1);
        // Must match the FOREIGN KEY clause in createAllTables, including both NO ACTION rules.
        _foreignKeysQuestion.add(new TableInfo.ForeignKey("category", "NO ACTION", "NO ACTION", Arrays.asList("type"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "question");
        if (! _infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "question(com.ixnetro.electricalcalculations.Model.QuestionModel).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "84ffb01325a6aadcadd4a3b6117678d3", "48ab10b04643c1e724083b44fb695027");
    // A null config.context fails here, before any helper is created.
    if (config.context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false);
    // The factory from the configuration creates the helper, so the way SQLite is opened is set by
    // the caller of Room, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched for changes; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category","question");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs a type converter.
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QuizRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both the auto-migration specs and the auto-migrations list are empty, so only the
    // destructive fallback in Appdb handles version changes.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final List<Migration> getAutoMigrations() {
    return Arrays.asList();
  }

  @Override
  public final CategoryDao getCategoryDao() {
    // Fast path without the lock once the DAO exists; inside the lock, a second check stops two
    // threads from each creating one.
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

  @Override
  public final QuizRepository getQuestionDao() {
    // Uses the same pattern and the same lock on this as getCategoryDao.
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
