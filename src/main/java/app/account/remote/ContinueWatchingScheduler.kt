/*
 * Sends a movie's playback position and duration to the continue-watching endpoint, waiting at
 * most 15 seconds, then records the current time in the repository's lastRequestTime.
 */
package app.account.remote

import app.endpoints.EndpointKeys
import app.network.BaseUrlProvider
import com.lanvibex.android.data.model.request.ContinueRequest
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

internal suspend fun UserRepository.scheduleContinueWatch(
    movieId: String,
    position: Long,
    duration: Long
) {
    withTimeout(15.seconds) {
        // Request failures are ignored; only the timeout propagates
        try {
            api.updateContinueWatch(
                BaseUrlProvider.baseUrl() + EndpointKeys.VideoContinueWatch(),
                ContinueRequest(movieId, position, duration)
            )
        } catch (_: Exception) {
        }
    }
    // Reached only when the call succeeds or fails in time; a timeout throws before this stamp is
    // set.
    lastRequestTime.set(System.currentTimeMillis())
}
