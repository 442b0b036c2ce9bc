/*
 * Runs a manual update check. checkUpdate starts two independent coroutines that do not wait for
 * each other. The first sets isEnabled while the latest-version use case runs with 7 and false,
 * publishes a success into the shared latestVersion flow, and passes a failure to handleError. The
 * second stores the daily check result in dailyVersionFlow.
 */
package com.lanvibex.android.tv.screen.settings.update

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.model.LatestVersion
import com.lanvibex.android.domain.usecase.GetLatestVersionUseCase
import com.lanvibex.android.tv.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CheckUpdateViewModel(
    private val getLatestVersionUseCase: GetLatestVersionUseCase,
    private val dailyCheckVersionUseCase: DailyCheckVersionUseCase,
    val latestVersion: MutableStateFlow<Pair<Long, LatestVersion>>,
    private val dailyVersionFlow: MutableStateFlow<LatestVersion?>,
) : BaseViewModel() {
    /** True while a check runs; the fragment shows checking and disables its button. */
    val isEnabled = MutableStateFlow(false)

    fun checkUpdate() {
        viewModelScope.launch {
            isEnabled.value = true
            getLatestVersionUseCase(7, false).onSuccess {
                // Pairing the result with elapsed realtime makes each success a distinct value, so
                // the StateFlow emits again even when the same version comes back.
                latestVersion.value = SystemClock.elapsedRealtime() to it
            }.onFailure {
                handleError(it)
            }
            isEnabled.value = false
        }
        viewModelScope.launch {
            dailyVersionFlow.value = dailyCheckVersionUseCase()
        }
    }
}
