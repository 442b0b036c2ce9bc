/*
 * Fetches the latest version; on success the result pair goes to userInfoState, and a failure
 * changes nothing.
 */
package app.tv.startup

import app.ui.base.SingleUseValue

internal class CheckDailyVersionCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.dailyCheckVersionUseCase.fetchLatestVersion(14)
            .onSuccess { viewModel.userInfoState.value = SingleUseValue<Pair<*, *>>(it) }
    }
}
