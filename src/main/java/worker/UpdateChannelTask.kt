package worker

import android.os.Build
import androidx.work.ListenableWorker
import app.media.TvWatchNext
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.channel.UpdateChannelWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of UpdateChannelWorker: fetches the server's special list and hands it to
 * TvWatchNext.renameChannel, which makes this app's preview channel show exactly its movies and
 * carry the list's title.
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
        TvWatchNext.renameChannel(worker.applicationContext, list.data as List<Movie>, list.title)
        return ListenableWorker.Result.success()
    }
}
