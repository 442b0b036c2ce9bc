package app.home

import app.crash.CrashReporter
import app.crash.isCrashReportingEnabled
import app.movie.model.LoadState
import app.network.ServerException
import app.network.SlowConnectionException

internal class HandleLoadErrors(private val owner: HomeViewModel) {
    suspend operator fun invoke() {
        val result = owner.getCacheHomeDataUseCase()
        val rows = result.getOrNull()
        if (rows != null) {
            // An empty cache sets the home flag and fetches once more.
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

    private suspend fun reload() {
        val result = owner.getCacheHomeDataUseCase()
        val rows = result.getOrNull()
        if (rows != null) {
            owner.homeState.value = rows
            // A second empty result counts as a lost load.
            if (rows.isEmpty()) {
                owner.loadState.value = LoadState.LOST
            }
        }
        val error = result.exceptionOrNull() ?: return
        if (isCrashReportingEnabled()) {
            CrashReporter.getInstance().recordException(error)
        }
        // Slow connections get their own state; any other error marks the load lost.
        if (error is SlowConnectionException) {
            owner.loadState.value = LoadState.SLOW
            return
        }
        owner.loadState.value = LoadState.LOST
        // Server errors also trigger the remote use case.
        if (error is ServerException) {
            owner.remoteUseCase.invoke()
        }
    }
}
