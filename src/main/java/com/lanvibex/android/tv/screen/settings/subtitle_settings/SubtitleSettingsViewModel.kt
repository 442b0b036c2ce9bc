/*
 * Loads the stored subtitle settings and then the subtitle option list once, when the view model
 * is created, and exposes both as read-only StateFlows for the screen.
 */
package com.lanvibex.android.tv.screen.settings.subtitle_settings

import androidx.lifecycle.viewModelScope
import com.lanvibex.android.tv.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.SubtitleSettings

@HiltViewModel
class SubtitleSettingsViewModel @Inject constructor(
    private val getSubtitleSettingsUseCase: GetSubtitleSettingsUseCase,
    private val getSubtitleOptionsUseCase: GetSubtitleOptionsUseCase
) : BaseViewModel() {

    /**
     * Starts from default SubtitleSettings, so collectors see defaults until the load finishes.
     */
    private val _stateFlow = MutableStateFlow(SubtitleSettings())
    val stateFlow: StateFlow<SubtitleSettings>
        get() = _stateFlow.asStateFlow()

    private val _optionsFlow = MutableStateFlow<List<SubtitleOption>>(listOf())
    val optionsFlow: StateFlow<List<SubtitleOption>>
        get() = _optionsFlow.asStateFlow()

    var uiState: SubtitleSettings? = null


    init {
        viewModelScope.launch {
            _stateFlow.value = getSubtitleSettingsUseCase.invoke()
            // Copy of the settings as loaded; it stays null until then.
            uiState = _stateFlow.value.copy()
            // Options are requested only after the settings load; a failure goes to handleError
            // and leaves the list empty.
            getSubtitleOptionsUseCase.invoke()
                .onSuccess { _optionsFlow.value = it }
                .onFailure { handleError(it) }
        }
    }
}
