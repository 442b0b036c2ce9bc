package app.genre.sync

import app.model.GenreEntity

/**
 * Genres (tbl_genre). Implemented by GenreQuery.
 */
interface GenreDao {
    suspend fun insertAll(genres: List<GenreEntity>)

    suspend fun deleteAll()

    suspend fun getAll(): List<GenreEntity>

    suspend fun queryGenresByIds(ids: List<*>): List<GenreEntity>

    /** Deletes every genre, then inserts the given ones. */
    suspend fun replaceAll(genres: List<GenreEntity>)
}
