/*
 * Repeatedly checks the current login code every five seconds, and on a successful check cancels
 * the polling and countdown jobs and emits a true loading signal.
 */
package app.login

import app.ui.base.SingleUseValue
import kotlinx.coroutines.delay

class AuthPollingLoop(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        var y = viewModel.checkAuthCodeUseCase.updateUser(viewModel.state.value.code)
        while (true) {
            if (y.isSuccess) {
                // GenerateCodeJob runs this loop inside pollingJob, so cancelling that job here
                // ends the loop at the next delay.
                viewModel.pollingJob?.cancel()
                viewModel.countdownJob?.cancel()
                viewModel.loadingState.value =
                    SingleUseValue(true)
            }
            delay(5000)
            y = viewModel.checkAuthCodeUseCase.updateUser(viewModel.state.value.code)
        }
    }
}
