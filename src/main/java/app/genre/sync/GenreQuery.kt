package app.genre.sync

import N1.x_2
import com.google.android.gms.internal.measurement.K1_2
import dbtasks.GenreStep
import dbtasks.GenreTask

class GenreQuery(val database: x_2) {
    val queryHelper = GenreQueryHelper(1)

    suspend fun queryGenresByIds(ids: List<*>): Any? {
        val builder = StringBuilder("SELECT * FROM tbl_genre WHERE _id IN (")
        val size = ids.size
        // One placeholder per id.
        for (i in 0 until size) {
            builder.append("?")
            if (i < size - 1) {
                builder.append(",")
            }
        }
        val query = builder.append(")").toString()
        return K1_2.A(database, GenreTask(5, query, ids), true, false)
    }

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun replaceGenres(genreQuery: GenreQuery, genreVMs: ArrayList<*>) {
            K1_2.A(genreQuery.database, GenreStep(29), false, true)
            K1_2.A(genreQuery.database, GenreTask(6, genreQuery, genreVMs), false, true)
        }
    }
}
