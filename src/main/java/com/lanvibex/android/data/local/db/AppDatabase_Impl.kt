package com.lanvibex.android.data.local.db

import M1.K_2
import N1.i_2
import app.db.DaoFactory
import app.db.RoomSchemaDelegate
import app.genre.sync.CastDao
import app.genre.sync.GenreDao
import app.genre.sync.HomeStructureDao
import app.genre.sync.MovieDao
import app.genre.sync.TopicDao
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
  // Each DAO is created on first access; the factory index selects which one.
  private val topicLazy: Lazy<Any> = lazy(DaoFactory(this, 0))

  private val _genreDao: Lazy<Any> = lazy(DaoFactory(this, 1))

  private val movieLazy: Lazy<Any> = lazy(DaoFactory(this, 2))

  private val _castDao: Lazy<Any> = lazy(DaoFactory(this, 3))

  private val _homeStructureDao: Lazy<Any> = lazy(DaoFactory(this, 4))

  public override fun f(): K_2 = RoomSchemaDelegate(this)

  public override fun e(): i_2 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps stay empty because no shadow tables or views are declared.
    return i_2(this, _shadowTablesMap, _viewTables, "tbl_topic", "tbl_genre", "tbl_movie",
        "tbl_cast", "tbl_home_structure")
  }

  /**
   * Every DAO maps to an empty list, so none of them needs type converters.
   */
  public override fun m(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap[TopicDao::class] = listOf()
    _typeConvertersMap[GenreDao::class] = listOf()
    _typeConvertersMap[MovieDao::class] = listOf()
    _typeConvertersMap[CastDao::class] = listOf()
    _typeConvertersMap[HomeStructureDao::class] = listOf()
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is empty.
   */
  public override fun k(): Set<KClass<*>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Always returns no auto-migrations and ignores the specs passed in.
   */
  public override fun d(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each cast depends on the DaoFactory index matching the type: 0 topic, 1 genre, 2 movie, 3
   * cast, 4 home structure. A mismatch throws ClassCastException.
   */
  public override fun topicDao(): TopicDao = topicLazy.value as TopicDao

  public override fun genreDao(): GenreDao = _genreDao.value as GenreDao

  public override fun movieDao(): MovieDao = movieLazy.value as MovieDao

  public override fun castDao(): CastDao = _castDao.value as CastDao

  public override fun homeStructureDao(): HomeStructureDao =
      _homeStructureDao.value as HomeStructureDao
}
