package app.ui.subtitle

import androidx.fragment.app.viewModels
import app.binding.SettingsBaseBinding
import app.movie.model.PlayerConfig
import app.movie.model.Subtitle
import app.ui.settings.BaseHiltFragment
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsAdapterFactory
import app.ui.settings.SettingsClickListener
import app.ui.settings.SettingsListCollector
import app.ui.settings.SettingsUiUpdater
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The settings screen's Subtitle tab: size, position, colour, dual subtitles and the primary and
 * secondary languages, each row chosen with the remote. Every choice is saved to DataStore at once
 * (SettingsClickListener, SettingsItemListener) and the rows are redrawn from the saved state
 * (SettingsUiUpdater); the language lists come from SettingsListCollector.
 */
@AndroidEntryPoint
class SubtitleSettingsFragment : BaseHiltFragment<SettingsBaseBinding>() {

    val playerViewModel: SubtitleSettingsViewModel by viewModels()

    /** The primary language list's adapter (kind 0 sets the primary language). */
    @JvmField
    val leftAdapter = lazy { SettingsAdapterFactory(this, 0).invoke() as SettingsAdapter }

    /** The secondary language list's adapter. */
    @JvmField
    val rightAdapter = lazy { SettingsAdapterFactory(this, 1).invoke() as SettingsAdapter }

    override val layoutId: Int
        get() = R.layout.fragmment_subtitle_settings

    override fun initViews() {
        binding.apply {
            leftList.adapter = leftAdapter.value
            rightList.adapter = rightAdapter.value
            // The kinds of SettingsClickListener, row by row as SettingsUiUpdater marks them.
            settingsItem5.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 2))
            settingsItem6.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 11))
            settingsItem17.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 3))
            settingsItem18.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 4))
            settingsItem2.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 5))
            settingsItem1.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 6))
            settingsItem16.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 7))
            settingsItem15.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 8))
            settingsItem12.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 9))
            settingsItem4.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 10))
            settingsItem3.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 12))
            settingsItem14.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 13))
            settingsItem13.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 14))
            settingsItem11.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 15))
            settingsItem8.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 16))
            settingsItem9.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 17))
            settingsItem7.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 0))
            settingsItem10.setOnClickListener(SettingsClickListener(this@SubtitleSettingsFragment, 1))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun onLoadData(scope: CoroutineScope) {
        // Two coroutines: each collectLatest runs for as long as the view does.
        scope.launch {
            playerViewModel.state.collectLatest(SettingsUiUpdater(this@SubtitleSettingsFragment, null) as suspend (PlayerConfig) -> Unit)
        }
        scope.launch {
            playerViewModel.subtitles.collectLatest(SettingsListCollector(this@SubtitleSettingsFragment, null) as suspend (List<Subtitle>) -> Unit)
        }
    }
}
