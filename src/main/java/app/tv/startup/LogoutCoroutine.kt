package app.tv.startup

import app.ui.base.SingleUseValue

internal class LogoutCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        // Any successful lookup sets logoutState to true; failures change nothing.
        viewModel.logoutUseCase.getCurrentUser()
            .onSuccess { viewModel.logoutState.value = SingleUseValue(true) }
    }
}
