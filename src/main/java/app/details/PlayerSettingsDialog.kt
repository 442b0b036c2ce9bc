package app.details

import android.content.DialogInterface
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.SettingsBase
import app.history.PlayerViewModel
import app.movie.model.PlayerConfig
import app.ui.adapter.SelectionAdapter
import com.lanvibex.android.tv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Settings dialog with three switchable sections and five subtitle colour options. Both view
 * models are activity-scoped, so their state outlives this dialog.
 */
class PlayerSettingsDialog : HiltFragmentD<SettingsBase>() {
    companion object {
        val TAG = PlayerSettingsDialog::class.simpleName
    }

    override val layoutId = R.layout.dialog_player_settings
    private val viewModel: PlayerViewModel by activityViewModels()
    /**
     * Activity-scoped, so the last chosen section is kept when the dialog is opened again in the
     * same activity.
     */
    private val settingsViewModel: PlayerSettingsViewModel by activityViewModels()

    private val qualityAdapter = lazy { SelectionAdapter() }
    private val subtitleAdapter = lazy { SelectionAdapter() }
    private val audioAdapter = lazy { SelectionAdapter() }
    private val speedAdapter = lazy { SelectionAdapter() }

    override fun initViews() {
        with(binding) {
            // Runs before the listeners are attached, so the current subtitle colour is already
            // marked when the dialog opens.
            updateOptionStates(viewModel.playerState)

            serverList.apply {
                setHasFixedSize(true)
                adapter = qualityAdapter.value
                val adapter = qualityAdapter.value
                val selectedHeight = viewModel.selectedHeight.value
                // Refresh the "auto" entry when the selected height changed
                if (adapter.autoEnabled && adapter.autoHeight != selectedHeight) {
                    adapter.autoHeight = selectedHeight

                    // The auto entry is expected at position 0, so it is only notified when that
                    // row exists.
                    if (adapter.itemCount > 0) {
                        adapter.notifyItemChanged(0)
                    }
                }
                qualityAdapter.value.submitList(viewModel.subtitleOptions)
            }

            episodesList.apply {
                setHasFixedSize(true)
                adapter = speedAdapter.value
                speedAdapter.value.submitList(viewModel.speedOptions)
            }

            seasonsList.apply {
                setHasFixedSize(true)
                adapter = subtitleAdapter.value
                // The callback runs once the list is submitted, so the list starts at the top
                // rather than at a kept scroll offset.
                subtitleAdapter.value.submitList(viewModel.aspectOptions) {
                    seasonsList.scrollToPosition(0)
                }
            }

            castList.apply {
                setHasFixedSize(true)
                adapter = audioAdapter.value
                audioAdapter.value.submitList(viewModel.qualityLevels) {
                    castList.scrollToPosition(0)
                }
            }

            // Section buttons only change which section is shown. They do not touch player state.
            castButton.setOnClickListener {
                settingsViewModel.selectedSection = SettingsSection.PLAY_QUALITY
                updateSectionVisibility()
            }
            favoriteButton.setOnClickListener {
                settingsViewModel.selectedSection = SettingsSection.PLAY_SPEED
                updateSectionVisibility()
            }
            shareButton.setOnClickListener {
                settingsViewModel.selectedSection = SettingsSection.SUBTITLE_CONFIG
                updateSectionVisibility()
            }
            subtitleSettings.setOnClickListener {
                // Each colour button writes the colour and then re-reads playerState, so exactly
                // the matching option shows as selected.
                viewModel.setSubColor(Color.WHITE)
                updateOptionStates(viewModel.playerState)
            }

            speedSettings.setOnClickListener {
                viewModel.setSubColor(resources.getColor(R.color.darkslategray, context?.theme))
                updateOptionStates(viewModel.playerState)
            }

            qualitySettings.setOnClickListener {
                viewModel.setSubColor(resources.getColor(R.color.chocolate, context?.theme))
                updateOptionStates(viewModel.playerState)
            }

            serverSettings.setOnClickListener {
                viewModel.setSubColor(resources.getColor(R.color.burlywood, context?.theme))
                updateOptionStates(viewModel.playerState)
            }

            audioSettings.setOnClickListener {
                viewModel.setSubColor(resources.getColor(R.color.sienna, context?.theme))
                updateOptionStates(viewModel.playerState)
            }
        }
    }

    /**
     * collectLatest suspends until the flow completes, so nothing placed after it here would run
     * while the dialog is alive.
     */
    override suspend fun onLoadData(scope: CoroutineScope) {
        viewModel.selectedHeight.collectLatest {
            qualityAdapter.value.updateAutoHeight(it)
        }
    }

    /**
     * Only called on cancel (back or outside touch), not when dismiss() is called from code.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.syncState()
    }

    /**
     * Compares exact colour ints resolved the same way as in the click handlers. A colour outside
     * these five leaves every option unselected.
     */
    fun updateOptionStates(config: PlayerConfig) {
        binding.subtitleSettings.setState(config.subColor == Color.WHITE)
        binding.speedSettings.setState(config.subColor == (resources.getColor(R.color.darkslategray, context?.theme)))
        binding.qualitySettings.setState(config.subColor == (resources.getColor(R.color.chocolate, context?.theme)))
        binding.serverSettings.setState(config.subColor == (resources.getColor(R.color.burlywood, context?.theme)))
        binding.audioSettings.setState(config.subColor == (resources.getColor(R.color.sienna, context?.theme)))
    }

    private fun updateSectionVisibility() {
        with(binding) {
            layoutQualityList.setSectionVisible(settingsViewModel.selectedSection == SettingsSection.PLAY_QUALITY)
            layoutSubtitleConfigs.setSectionVisible(settingsViewModel.selectedSection == SettingsSection.SUBTITLE_CONFIG)
            layoutPlaySpeed.setSectionVisible(settingsViewModel.selectedSection == SettingsSection.PLAY_SPEED)
        }
    }

    /**
     * A hidden section blocks focus for its children, so D-pad navigation cannot land on invisible
     * rows. A visible section lets its children take focus before itself.
     */
    fun ViewGroup.setSectionVisible(visible: Boolean) {
        isVisible = visible
        isFocusable = !visible
        descendantFocusability = if (!visible) {
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
        } else {
            ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }
}
