package app.tv.startup

import app.prefs.clearCachedData
import app.ui.base.SingleUseValue

internal class LogoutCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        // Any successful lookup clears the stored user and tokens and sets logoutState to true;
        // failures change nothing.
        viewModel.logoutUseCase.getCurrentUser()
            ?.let {
                viewModel.context.clearCachedData()
                viewModel.logoutState.value = SingleUseValue(true)
            }
    }
}
