/*
 * Runs a LoadContentAction with the same host and request. withTimeout cancels it and throws
 * TimeoutCancellationException if it takes longer than ten seconds.
 */
package app.usecase

import app.host.ContentHost
import app.net.resource.ContentRequest
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

class DelayedLoadAction(
    private val host: ContentHost,
    private val request: ContentRequest,
) {
    suspend fun run() {
        withTimeout(10.seconds) {
            LoadContentAction(host, request).run()
        }
    }
}
