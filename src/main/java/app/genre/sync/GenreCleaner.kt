package app.genre.sync

import N1.x_2
import com.google.android.gms.internal.measurement.K1_2
import dbtasks.GenreTask

class GenreCleaner(val database: x_2) {
    val queryHelper = GenreQueryHelper(4)

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun cleanGenres(cleaner: GenreCleaner, genreVMs: List<*>) {
            K1_2.A(cleaner.database, SyncStep(4), false, true)
            K1_2.A(cleaner.database, GenreTask(9, cleaner, genreVMs), false, true)
        }
    }
}
