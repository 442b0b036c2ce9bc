package app.genre.sync

import N1.x_2
import com.google.android.gms.internal.measurement.K1_2
import dbtasks.GenreTask

class GenreRefresher(val database: x_2) {
    val queryHelper = GenreQueryHelper(2)

    companion object {
        // Runs both steps one after the other, each as its own write transaction.
        @JvmStatic
        suspend fun refreshGenres(refresher: GenreRefresher, genreVMs: List<*>) {
            K1_2.A(refresher.database, SyncStep(1), false, true)
            K1_2.A(refresher.database, GenreTask(7, refresher, genreVMs), false, true)
        }
    }
}
