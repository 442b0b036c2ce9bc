package app.ui.subtitle

import androidx.lifecycle.viewModelScope
import app.account.remote.UserRepository
import app.movie.model.PlayerConfig
import app.movie.model.Subtitle
import app.prefs.getQualityPrefs
import app.prefs.getStartTime
import app.ui.base.BaseViewModel
import app.usecase.AppSettingUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The subtitle settings tab's state: the player's subtitle settings (size, position, colour, dual
 * subtitles, the two languages) kept in DataStore, where the player reads them, and the subtitle
 * languages the app knows. The tab's listeners change [config] and call [save].
 *
 * Built by the hand-written graph (ViewModelSwitchingProvider case 21): [userRepository] provider12,
 * [sessionStore] the AppSettingUseCase over provider2.
 */
class SubtitleSettingsViewModel(
    private val userRepository: UserRepository,
    private val sessionStore: AppSettingUseCase,
) : BaseViewModel() {

    /** The settings being edited; the defaults until the stored ones are read. */
    @JvmField
    var config = PlayerConfig(null, null, 0, false, null, null, 0x3F)

    /** A copy of [config] as last read or saved; the tab redraws its rows from it. */
    @JvmField
    val state = MutableStateFlow(PlayerConfig.copy(config))

    /** The subtitle languages for the primary and secondary lists. */
    val subtitles = MutableStateFlow<List<Subtitle>>(emptyList())

    init {
        viewModelScope.launch {
            userRepository.context.getQualityPrefs()?.let {
                config = it
                state.value = PlayerConfig.copy(it)
            }
            sessionStore.fetchSubLangs()
                .onSuccess { subtitles.value = it }
                .onFailure { handleError(it) }
        }
    }

    /** Publishes [config] and writes it to DataStore; the write outlives this view model. */
    fun save() {
        val saved = PlayerConfig.copy(config)
        state.value = saved
        userRepository.scope.launch { userRepository.context.getStartTime(saved) }
    }
}
