/*
 * Declares the Room database as five DAO accessors, for topics, genres, movies, cast and home
 * structure, each of which AppDatabase_Impl supplies.
 */
package com.lanvibex.android.data.local.db

import androidx.room.RoomDatabase
import app.genre.sync.CastDao
import app.genre.sync.GenreDao
import app.genre.sync.HomeStructureDao
import app.genre.sync.MovieDao
import app.genre.sync.TopicDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun topicDao(): TopicDao
    abstract fun genreDao(): GenreDao
    abstract fun movieDao(): MovieDao
    abstract fun castDao(): CastDao
    abstract fun homeStructureDao(): HomeStructureDao
}
