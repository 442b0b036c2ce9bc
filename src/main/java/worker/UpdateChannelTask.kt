package worker

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import android.os.Build
import androidx.work.ListenableWorker
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.channel.UpdateChannelWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of UpdateChannelWorker: fetches the server's special list and makes this app's
 * preview channel in the launcher show exactly its movies (new ones inserted, known ones
 * updated, the rest removed). Uses the framework TvContract directly.
 *
 * [completion] is the unused continuation argument of the worker's call site.
 */
class UpdateChannelTask(
    private val worker: UpdateChannelWorker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    override suspend fun invoke(scope: CoroutineScope): ListenableWorker.Result {
        // Preview channels exist only from API 26; older systems have nothing to fill.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return ListenableWorker.Result.success()
        // No list from the server: try again on WorkManager's back-off.
        val list = worker.channelUseCase.getSpecialList() ?: return ListenableWorker.Result.retry()
        @Suppress("UNCHECKED_CAST")
        val movies = list.data as List<Movie>
        val context = worker.applicationContext
        val channelId = findChannel(context) ?: return ListenableWorker.Result.success()
        syncPrograms(context, channelId, movies)
        return ListenableWorker.Result.success()
    }

    /** The id of the first channel owned by this app, or null when there is none. */
    private fun findChannel(context: Context): Long? = runCatching {
        context.contentResolver.query(
            TvContract.Channels.CONTENT_URI,
            arrayOf(TvContract.Channels._ID, TvContract.Channels.COLUMN_PACKAGE_NAME),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(1) == context.packageName) return@runCatching cursor.getLong(0)
            }
            null
        }
    }.getOrNull()

    private fun syncPrograms(context: Context, channelId: Long, movies: List<Movie>) {
        val resolver = context.contentResolver
        val programsUri = TvContract.PreviewPrograms.CONTENT_URI
        // This app's current programs of the channel, by movie id (internal provider id).
        val current = LinkedHashMap<String, Uri>()
        runCatching {
            resolver.query(
                programsUri,
                arrayOf(
                    TvContract.PreviewPrograms._ID,
                    TvContract.PreviewPrograms.COLUMN_PACKAGE_NAME,
                    TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID,
                    TvContract.PreviewPrograms.COLUMN_CHANNEL_ID,
                ),
                null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val providerId = cursor.getString(2)
                    if (cursor.getString(1) == context.packageName && cursor.getLong(3) == channelId &&
                        !providerId.isNullOrEmpty()
                    ) {
                        current[providerId] = ContentUris.withAppendedId(programsUri, cursor.getLong(0))
                    }
                }
            }
        }
        val newIds = LinkedHashSet<String>()
        val inserts = ArrayList<ContentValues>()
        for (movie in movies) {
            // A movie listed twice is written once.
            if (!newIds.add(movie.id)) continue
            val values = programValues(channelId, movie)
            val existing = current[movie.id]
            if (existing != null) {
                runCatching { resolver.update(existing, values, null, null) }
            } else {
                inserts.add(values)
            }
        }
        if (inserts.isNotEmpty()) {
            runCatching { resolver.bulkInsert(programsUri, inserts.toTypedArray()) }
        }
        // Programs whose movie left the list are removed.
        for ((id, uri) in current) {
            if (id !in newIds) runCatching { resolver.delete(uri, null, null) }
        }
    }

    private fun programValues(channelId: Long, movie: Movie) = ContentValues().apply {
        put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId)
        put(
            TvContract.PreviewPrograms.COLUMN_TYPE,
            if (movie.type == MovieType.MOVIE) TvContract.PreviewPrograms.TYPE_MOVIE
            else TvContract.PreviewPrograms.TYPE_TV_SERIES
        )
        put(TvContract.PreviewPrograms.COLUMN_TITLE, movie.name)
        // Popularity is on a 10-point scale; the launcher shows stars out of 5.
        put(TvContract.PreviewPrograms.COLUMN_REVIEW_RATING, (movie.popularity / 2f).toString())
        put(
            TvContract.PreviewPrograms.COLUMN_REVIEW_RATING_STYLE,
            TvContract.PreviewPrograms.REVIEW_RATING_STYLE_STARS
        )
        (movie.posterUrl ?: movie.thumbnailUrl)?.takeIf { it.isNotEmpty() }?.let {
            put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, it)
        }
        put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, "content://catalog.example/movie/" + movie.id)
        put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, movie.id)
    }
}
