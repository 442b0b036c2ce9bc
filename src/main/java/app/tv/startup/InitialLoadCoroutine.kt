package app.tv.startup

/**
 * The start-up work of MainViewModel besides the queue: the user's profile is refreshed, then the
 * daily version check runs.
 */
internal class InitialLoadCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        UpdateUserInfoCoroutine(viewModel).run()
        CheckDailyVersionCoroutine(viewModel).run()
    }
}
