/*
 * Implements the Room database: it builds the SQLite open helper around RoomSchemaDelegate,
 * creates each DAO lazily through DaoFactory, tracks changes to the five tbl_ tables and can empty
 * them all. onOpen, which is reached from the schema delegate, stores the opened handle and starts
 * invalidation tracking.
 */
package com.lanvibex.android.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.DaoFactory
import app.db.RoomSchemaDelegate
import app.genre.sync.CastDao
import app.genre.sync.GenreDao
import app.genre.sync.HomeStructureDao
import app.genre.sync.MovieDao
import app.genre.sync.TopicDao

public class AppDatabase_Impl : AppDatabase() {
  // Each DAO is created on first access; the factory index selects which one.
  private val topicLazy: Lazy<Any> = lazy(DaoFactory(this, 0))

  private val _genreDao: Lazy<Any> = lazy(DaoFactory(this, 1))

  private val movieLazy: Lazy<Any> = lazy(DaoFactory(this, 2))

  private val _castDao: Lazy<Any> = lazy(DaoFactory(this, 3))

  private val _homeStructureDao: Lazy<Any> = lazy(DaoFactory(this, 4))

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper checks the stored schema identity against IDENTITY_HASH, also accepting
    // LEGACY_HASH, before it runs the delegate's open steps.
    val _openCallback = RoomOpenHelper(config, RoomSchemaDelegate(this),
        RoomSchemaDelegate.IDENTITY_HASH, RoomSchemaDelegate.LEGACY_HASH)
    // The database file name comes straight from the Room configuration, and the configured helper
    // factory builds the actual helper.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Called by RoomSchemaDelegate.onOpen.
   */
  public fun onOpen(db: SupportSQLiteDatabase) {
    // Storing the handle and starting the tracker here lets observers of the five tables be
    // notified of writes.
    mDatabase = db
    internalInitInvalidationTracker(db)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // With no shadow tables and no views, each of the five table names is tracked as it stands.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_topic", "tbl_genre", "tbl_movie",
        "tbl_cast", "tbl_home_structure")
  }

  public override fun clearAllTables() {
    // Room throws here if this is called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All five deletes share one transaction, so a failure commits none of them, and finally
      // still ends the transaction.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `tbl_topic`")
      _db.execSQL("DELETE FROM `tbl_genre`")
      _db.execSQL("DELETE FROM `tbl_movie`")
      _db.execSQL("DELETE FROM `tbl_cast`")
      _db.execSQL("DELETE FROM `tbl_home_structure`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint moves the WAL contents into the main file, and VACUUM runs only outside
      // any transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // None of the DAOs needs a type converter.
    _typeConvertersMap[TopicDao::class.java] = listOf()
    _typeConvertersMap[GenreDao::class.java] = listOf()
    _typeConvertersMap[MovieDao::class.java] = listOf()
    _typeConvertersMap[CastDao::class.java] = listOf()
    _typeConvertersMap[HomeStructureDao::class.java] = listOf()
    return _typeConvertersMap
  }

  /**
   * There are no auto-migrations and no specs for them.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call builds the DAO through its lazy, and later calls return the same instance.
   */
  public override fun topicDao(): TopicDao = topicLazy.value as TopicDao

  public override fun genreDao(): GenreDao = _genreDao.value as GenreDao

  public override fun movieDao(): MovieDao = movieLazy.value as MovieDao

  public override fun castDao(): CastDao = _castDao.value as CastDao

  public override fun homeStructureDao(): HomeStructureDao =
      _homeStructureDao.value as HomeStructureDao
}
