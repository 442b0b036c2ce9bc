package usecase

import android.content.Context
import coil3.SingletonImageLoader
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up work RoApp launches on IO once injection has run: it builds the app's image loader
 * (RoApp's newImageLoader, on the injected disk cache) off the main thread, so the first screen
 * that loads an image finds it ready.
 */
class AppStartupTask(private val appScope: Pair<Context, CoroutineScope>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SingletonImageLoader.get(appScope.first)
    }
}
