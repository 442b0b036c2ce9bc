/*
 * Looks up the latest available version and the installed one and exposes each as a state flow.
 * The constructor runs one refresh, and each later refresh cancels an unfinished version check but
 * not the current-version fetch.
 */
package app.about

import android.os.SystemClock
import app.ui.base.BaseViewModel
import app.usecase.AppSettingUseCase
import app.usecase.CheckVersionUseCase
import com.lanvibex.android.domain.model.LatestVersion
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class VersionViewModel @Inject constructor(
    private val checkVersionUseCase: CheckVersionUseCase,
    private val configUseCase: AppSettingUseCase,
) : BaseViewModel() {
    val latestVersionFlow = MutableStateFlow<Pair<Long, LatestVersion>>(Pair(0L, LatestVersion()))
    val messageFlow = MutableStateFlow("")
    private var refreshJob: Job? = null

    init {
        refreshVersionChecks()
    }

    fun refreshVersionChecks() {
        refreshJob?.cancel()
        refreshJob = launchWithBlock(true) {
            checkVersionUseCase
                .checkVersion(14, false)
                .onSuccess {
                    if (it == null) return@onSuccess
                    // The elapsedRealtime stamp makes repeated results unequal, so the StateFlow
                    // still emits when the same version is found again. A null result leaves the
                    // old pair in place.
                    latestVersionFlow.value = Pair(SystemClock.elapsedRealtime(), it)
                }.onFailure {
                    handleError(it)
                }
        }

        launchWithBlock(false) {
            messageFlow.value = configUseCase.fetchCurrentVersion()
        }
    }
}
