/*
 * Keeps movie rows through MovieDao. Writes go through the shared insertList and runDelete
 * helpers, and replaceAll clears the table before it inserts. Reads return only the movies of one
 * list: the list id is bound to the single placeholder, and each matching row is mapped column by
 * column into a MovieEntity.
 */
package app.genre.sync

import androidx.room.RoomDatabase
import app.model.MovieEntity

class GenreSaver(val database: RoomDatabase) : MovieDao {
    val queryHelper = GenreQueryHelper(database, 0)
    private val deleteStep = SyncStep(database, 27)

    override suspend fun insertAll(movies: List<MovieEntity>) = insertList(database, queryHelper, movies)

    override suspend fun deleteAll() = runDelete(database, deleteStep)

    override suspend fun getByListId(listId: String): List<MovieEntity> =
        queryList(database, "SELECT * FROM tbl_movie WHERE list_id = ?", listOf(listId)) {
            // The 29 values are passed by position, so their order has to match the MovieEntity
            // constructor parameters. A null in _id or list_id makes the !! throw.
            MovieEntity(
                it.text("_id")!!, it.text("title"), it.text("original_title"), it.text("english_title"),
                it.text("other_titles"), it.text("original_language"), it.text("slug"), it.text("status"),
                it.text("quality"), it.text("overview"), it.int("type"), it.text("backdrop_path"),
                it.text("trailer_url"), it.text("backdrop_with_title_path"), it.text("poster_path"),
                it.text("image_title"), it.text("list_id")!!, it.text("genre_ids"), it.text("genre_titles"),
                it.text("episode_types"), it.real("imdb_rating"), it.text("pd"), it.text("lt"), it.text("tm"),
                it.text("rating"), it.real("season_number"), it.real("episode_number"), it.real("time"),
                it.real("duration")
            )
        }

    override suspend fun replaceAll(movies: List<MovieEntity>) = saveGenres(this, movies)

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun saveGenres(saver: GenreSaver, genreVMs: List<MovieEntity>) {
            saver.deleteAll()
            saver.insertAll(genreVMs)
        }
    }
}
