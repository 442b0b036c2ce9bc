package app.movie

import android.content.Context
import app.network.api.ApiService
import com.lanvibex.android.data.local.db.AppDatabase
import com.squareup.moshi.Moshi

/**
 * The catalogue side of the backend: movie detail, episodes, episode detail, casts of a movie,
 * search and filter. The calls are the extension functions and classes of this package; genre
 * names come from the Room cache, ratings from the settings store (read with [settings]).
 */
class MovieRepository(
    val settings: Moshi,
    val context: Context,
    val database: AppDatabase,
    val api: ApiService,
)
