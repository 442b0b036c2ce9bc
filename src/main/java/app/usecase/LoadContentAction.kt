/*
 * Calls getStartTime with the host's context and the request, discarding its result and any
 * Exception it throws. DelayedLoadAction wraps this in a ten-second timeout.
 */
package app.usecase

import app.host.ContentHost
import app.net.resource.ContentRequest
import app.prefs.getStartTime

class LoadContentAction(
    private val host: ContentHost,
    private val request: ContentRequest,
) {
    suspend fun run() {
        // Best effort; failures are ignored.
        try {
            getStartTime(host.context, request)
        } catch (e: Exception) {
        }
    }
}
