/*
 * Loads the home sections and publishes them with a matching network state, reporting any failure
 * to crash reporting when that is enabled. An empty first result sets the home flag and triggers
 * exactly one reload. The reload publishes whatever it gets, including an empty list, and sorts
 * failures into states.
 */
package app.home

import app.crash.isCrashReportingEnabled
import app.net.error.NetworkError
import app.net.error.TimeoutError
import app.state.NetworkState as LoadState
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

internal class HandleLoadErrors(private val owner: HomeViewModel) {
    suspend operator fun invoke() {
        val result = runCatching { owner.getCacheHomeDataUseCase.loadHomeSections() }
        val rows = result.getOrNull()
        if (rows != null) {
            // An empty list counts as a failed load here. It goes to reload() instead of being
            // published, and the error check below is skipped by the return.
            if (rows.isEmpty()) {
                owner.setHomeFlag(true)
                reload()
                return
            }
            owner.homeState.value = rows
            owner.loadState.value = LoadState.OK
        }
        val error = result.exceptionOrNull() ?: return
        if (isCrashReportingEnabled()) {
            CrashReporter.getInstance().recordException(error)
        }
        owner.loadState.value = LoadState.LOST
    }

    /**
     * A second attempt with finer outcomes: empty rows give LOST, and a timeout gives SLOW instead
     * of LOST.
     */
    private suspend fun reload() {
        val result = runCatching { owner.getCacheHomeDataUseCase.loadHomeSections() }
        val rows = result.getOrNull()
        if (rows != null) {
            owner.homeState.value = rows
            if (rows.isEmpty()) {
                owner.loadState.value = LoadState.LOST
            } else {
                owner.loadState.value = LoadState.OK
            }
        }
        val error = result.exceptionOrNull() ?: return
        if (isCrashReportingEnabled()) {
            CrashReporter.getInstance().recordException(error)
        }
        if (error is TimeoutError) {
            owner.loadState.value = LoadState.SLOW
            return
        }
        owner.loadState.value = LoadState.LOST
        // Only network errors also start a settings sync, after the state is already LOST.
        if (error is NetworkError) {
            owner.remoteUseCase.startSettingsSync()
        }
    }
}
