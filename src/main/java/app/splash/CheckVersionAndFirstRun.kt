/*
 * Runs the splash start-up sequence and reports where the screen should go as one-shot
 * SectionHolder values on homeState. It tries a cached-list refresh limited to two seconds, then
 * checks the app version, reads the first-run flag, sets the home flag, loads the home sections
 * and builds image tiles from them. Each return in this function clears viewModel.job, which
 * awaitJobThenGoHome and startVersionCheck both watch.
 */
package app.splash

import app.crash.isCrashReportingEnabled
import app.net.error.NetworkError as OfflineException
import app.net.error.TimeoutError as SlowConnectionException
import app.ui.base.SingleUseValue
import app.usecase.CachedListRefreshContinuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

internal suspend fun checkVersionAndFirstRun(viewModel: SplashViewModel, force: Boolean) {
    val remoteUseCase = viewModel.remoteUseCase
    val homeState = viewModel.homeState
    // A slow connection maps to SLOW_CONNECTION and any other error maps to COMMON_ERROR; an
    // offline error also starts a settings sync. Clearing job afterwards lets pollers stop
    // waiting.
    fun fail(error: Throwable) {
        if (error is SlowConnectionException) {
            homeState.value = SingleUseValue(SectionHolder.SLOW_CONNECTION)
        } else {
            homeState.value = SingleUseValue(SectionHolder.COMMON_ERROR)
            if (error is OfflineException) {
                remoteUseCase.startSettingsSync()
            }
        }
        viewModel.job = null
    }

    try {
        // A timeout only yields null, and a thrown exception is only reported, so the sequence
        // always goes on to the version check.
        withTimeoutOrNull(2.seconds) {
            CachedListRefreshContinuation(remoteUseCase)()
        }
    } catch (e: Exception) {
        try {
            if (isCrashReportingEnabled()) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } catch (ignored: Exception) {
            // Reporting failures are ignored
        }
    }

    val latestVersionResult = viewModel.checkVersion.checkVersion(14, force)
    latestVersionResult.getOrNull()?.let {
        viewModel.latestVersion = it
        // An outdated version stops the sequence only while the shared initialized flag is false;
        // latestVersion is stored either way. A failed check instead ends in fail below.
        if (!it.isUsingLatest && !SplashViewModel.initialized.get()) {
            homeState.value = SingleUseValue(SectionHolder.OPEN_UPDATE)

            viewModel.job = null
            return
        }
    }
    latestVersionResult.exceptionOrNull()?.let {
        fail(it)
        return
    }

    val isFirstRun = viewModel.checkFirstRun.isSettingEnabled()
    // First run publishes FIRST_RUN but keeps going, so the home flag and tiles are still
    // prepared, and the GO_HOME at the end is skipped.
    if (isFirstRun) {
        homeState.value = SingleUseValue(SectionHolder.FIRST_RUN)
    }

    viewModel.cacheHomeData.setHomeFlag(true).exceptionOrNull()?.let {
        fail(it)
        return
    }

    // A failed section load skips tile building without error, and the Result returned by
    // buildTiles is not checked.
    val itemHomeResult = runCatching { viewModel.getCacheHomeData.loadHomeSections() }
    itemHomeResult.onSuccess {
        viewModel.buildTiles(it)
    }

    if (!isFirstRun) {
        homeState.value = SingleUseValue(SectionHolder.GO_HOME)
    }
    viewModel.job = null
}
