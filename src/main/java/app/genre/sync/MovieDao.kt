package app.genre.sync

import app.model.MovieEntity

/**
 * Movies of the home rows (tbl_movie), one row per movie and list. Implemented by GenreSaver.
 */
interface MovieDao {
    suspend fun insertAll(movies: List<MovieEntity>)

    suspend fun deleteAll()

    /** The movies cached for one home list, in insertion order. */
    suspend fun getByListId(listId: String): List<MovieEntity>

    /** Deletes every movie, then inserts the given ones. */
    suspend fun replaceAll(movies: List<MovieEntity>)
}
