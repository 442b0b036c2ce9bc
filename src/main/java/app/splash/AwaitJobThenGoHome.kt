/*
 * Polls the view model's job once a second until it is null or no longer active, then publishes a
 * one-shot GO_HOME state.
 */
package app.splash

import app.ui.base.SingleUseValue
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun awaitJobThenGoHome(viewModel: SplashViewModel) {
    while (true) {
        val job = viewModel.job ?: break
        if (!job.isActive) break
        delay(1.seconds)
    }
    viewModel.homeState.value = SingleUseValue(SectionHolder.GO_HOME)
}
