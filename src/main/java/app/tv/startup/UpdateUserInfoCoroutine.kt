package app.tv.startup

internal class UpdateUserInfoCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        // The returned result is not read here.
        viewModel.updateUserInfoUseCase.getUserProfile()
    }
}
