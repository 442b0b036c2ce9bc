/*
 * Passes fixed arguments to checkAndSaveVersion and discards its result.
 */
package app.tv.startup

internal class FetchAppConfigCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.appUpdateUseCase.checkAndSaveVersion(15, "1.1.3-streamapp.20261106")
    }
}
