package app.splash

import coil3.request.ImageRequest
import coil3.request.ImageResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/**
 * Loads images
 */
internal suspend fun SplashViewModel.loadImages(
    listLoadImageImmediately: List<Deferred<ImageResult>>,
    listLoadImageDelay: ArrayList<ImageRequest>
) {
    // Wait for image immediately load to finish
    listLoadImageImmediately.awaitAll()

    // Enqueue of list image should be load in background
    listLoadImageDelay.forEach {
        // Delayed requests are only enqueued, not awaited, so the splash does not wait for them.
        backgroundImageLoader.enqueue(it)
    }
}
