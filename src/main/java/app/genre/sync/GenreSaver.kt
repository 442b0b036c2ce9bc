package app.genre.sync

import N1.x_2
import com.google.android.gms.internal.measurement.K1_2
import dbtasks.GenreStep
import dbtasks.GenreTask

class GenreSaver(val database: x_2) {
    val queryHelper = GenreQueryHelper(0)

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun saveGenres(saver: GenreSaver, genreVMs: List<*>) {
            K1_2.A(saver.database, GenreStep(27), false, true)
            K1_2.A(saver.database, GenreTask(4, saver, genreVMs), false, true)
        }
    }
}
