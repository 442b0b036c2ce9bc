/*
 * Runs two startup steps on the host's context: endpoint key registration, then throttleCounter.
 * Each step has its own try, so a failure in the first still lets the second run.
 */
package app.usecase

import app.host.InitHost
import app.endpoints.EndpointKeys
import app.prefs.throttleCounter

class InitAction(private val host: InitHost) {
    suspend fun run() {
        // Both steps are best effort; failures are ignored.
        try {
            EndpointKeys.register(host.context)
        } catch (e: Exception) {
        }

        try {
            throttleCounter(host.context)
        } catch (e: Exception) {
        }
    }
}
