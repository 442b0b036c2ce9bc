/*
 * Requests a new login code, and on success stores it, resets the expiry to 300 seconds, and
 * starts the countdown and polling jobs; any failure goes to handleError.
 */
package app.login

class GenerateCodeJob(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.generateCodeUseCase.generateLoginCode()
        if (result.isSuccess) {
            // The !! throws if a successful result holds null.
            viewModel.state.value = result.getOrThrow()!!
            viewModel.remainingSeconds = 300
            // The jobs are saved so AuthPollingLoop and ExpiryCountdown can cancel each other.
            viewModel.countdownJob = viewModel.launchWithBlock(false) {
                ExpiryCountdown(viewModel)()
            }
            viewModel.pollingJob = viewModel.launchWithBlock(false) {
                AuthPollingLoop(viewModel)()
            }
        }
        result.exceptionOrNull()?.let {
            viewModel.handleError(it)
        }
    }
}
