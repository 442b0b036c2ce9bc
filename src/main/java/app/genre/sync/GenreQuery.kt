/*
 * Keeps the genre table through GenreDao, with the same insert, delete and replace pattern as the
 * other DAOs in this package. Both getAll and queryGenresByIds map their rows with readGenre.
 * queryGenresByIds builds an IN clause with one bound parameter per id instead of putting the ids
 * into the SQL text.
 */
package app.genre.sync

import androidx.room.RoomDatabase
import app.model.GenreEntity

class GenreQuery(val database: RoomDatabase) : GenreDao {
    val queryHelper = GenreQueryHelper(database, 1)
    private val deleteStep = SyncStep(database, 29)

    override suspend fun insertAll(genres: List<GenreEntity>) = insertList(database, queryHelper, genres)

    override suspend fun deleteAll() = runDelete(database, deleteStep)

    override suspend fun getAll(): List<GenreEntity> =
        queryList(database, "SELECT * FROM tbl_genre", emptyList(), ::readGenre)

    override suspend fun queryGenresByIds(ids: List<*>): List<GenreEntity> {
        val builder = StringBuilder("SELECT * FROM tbl_genre WHERE _id IN (")
        val size = ids.size
        // One placeholder per id.
        for (i in 0 until size) {
            builder.append("?")
            // The comma goes only between placeholders, so three ids give "IN (?,?,?)" and an
            // empty list gives "IN ()".
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val query = builder.append(")").toString()
        // Each id is bound as its toString form, and a null id stays null, in the same order as
        // the placeholders.
        return queryList(database, query, ids.map { it?.toString() }, ::readGenre)
    }

    /**
     * replaceGenres takes an ArrayList, so the incoming list is copied into a new one first.
     */
    override suspend fun replaceAll(genres: List<GenreEntity>) = replaceGenres(this, ArrayList(genres))

    /**
     * A null _id throws here, which makes the whole query fail.
     */
    private fun readGenre(c: android.database.Cursor) =
        GenreEntity(c.text("_id")!!, c.text("name"), c.text("slug"), c.bool("is_attribute"))

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun replaceGenres(genreQuery: GenreQuery, genreVMs: ArrayList<GenreEntity>) {
            genreQuery.deleteAll()
            genreQuery.insertAll(genreVMs)
        }
    }
}
