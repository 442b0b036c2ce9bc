package com.lanvibex.android.tv.screen.settings.update

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvibex.android.domain.model.LatestVersion
import com.lanvibex.android.domain.usecase.GetLatestVersionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CheckUpdateViewModel(
    private val getLatestVersionUseCase: GetLatestVersionUseCase,
    private val dailyCheckVersionUseCase: DailyCheckVersionUseCase,
    val latestVersion: MutableStateFlow<Pair<Long, LatestVersion>>,
    private val dailyVersionFlow: MutableStateFlow<LatestVersion?>,
) : ViewModel() {
    fun checkUpdate() {
        viewModelScope.launch {
            getLatestVersionUseCase(7, false).onSuccess {
                // Pairing the result with elapsedRealtime makes each emission distinct, so
                // observers see a fresh check even when the LatestVersion equals the previous one.
                latestVersion.value = SystemClock.elapsedRealtime() to it
            }.onFailure {
                handleError(it)
            }
        }
        // This runs in its own coroutine, so the daily check neither waits for nor depends on the
        // outcome of the check above.
        viewModelScope.launch {
            dailyVersionFlow.value = dailyCheckVersionUseCase()
        }
    }
}
