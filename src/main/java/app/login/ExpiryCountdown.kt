/*
 * Decrements remainingSeconds once per second until zero, then stops polling and launches
 * GenerateCodeJob, which stores a new code and restarts this countdown.
 */
package app.login

import kotlinx.coroutines.delay

class ExpiryCountdown(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // A value already at zero or below skips straight to regeneration.
        while (viewModel.remainingSeconds > 0) {
            delay(1000)
            viewModel.remainingSeconds--
        }
        viewModel.pollingJob?.cancel()
        viewModel.launchWithBlock(true) {
            GenerateCodeJob(viewModel)()
        }
    }
}
