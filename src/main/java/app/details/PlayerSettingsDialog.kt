package app.details

import android.content.DialogInterface
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.binding.SettingsBase
import app.history.PlayerViewModel
import app.movie.model.PlayerConfig
import app.ui.base.BindingDialogFragment
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Settings dialog with three switchable sections (quality; subtitle size, position and colour;
 * speed) and five subtitle colour options. Both view models are activity-scoped, so their state
 * outlives this dialog. The lists' choices go to SettingsSelectionHandler, the buttons' to
 * SettingsItemClickListener.
 */
class PlayerSettingsDialog : BindingDialogFragment<SettingsBase>() {
    companion object {
        @JvmField
        val TAG = PlayerSettingsDialog::class.simpleName
    }

    override val layoutId = R.layout.fragment_player_all_settings
    val viewModel: PlayerViewModel by activityViewModels()
    /**
     * Activity-scoped, so the last chosen section is kept when the dialog is opened again in the
     * same activity.
     */
    val settingsViewModel: PlayerSettingsViewModel by activityViewModels()

    private val qualityAdapter = lazy(QualityOptionsSupplier(this, 0))
    private val sizeAdapter = lazy(QualityOptionsSupplier(this, 1))
    private val positionAdapter = lazy(QualityOptionsSupplier(this, 2))
    private val speedAdapter = lazy(QualityOptionsSupplier(this, 3))

    override fun initViews() {
        with(binding) {
            // Runs before the listeners are attached, so the current subtitle colour is already
            // marked when the dialog opens.
            updateOptionStates(viewModel.playerPrefs)

            // Speed and quality keep their marks in the view model; size and position are marked
            // from the subtitle settings.
            viewModel.sizeItems.forEach { it.selected = it.value == viewModel.playerPrefs.subSize }
            viewModel.positionItems.forEach { it.selected = it.value == viewModel.playerPrefs.subPosition }

            seasonsList.apply {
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
                qualityAdapter.value.submitList(viewModel.qualityItems)
            }

            episodesList.apply {
                setHasFixedSize(true)
                adapter = speedAdapter.value
                speedAdapter.value.submitList(viewModel.speedItems)
            }

            castList.apply {
                setHasFixedSize(true)
                adapter = sizeAdapter.value
                // The callback runs once the list is submitted, so the list starts at the top
                // rather than at a kept scroll offset.
                sizeAdapter.value.submitList(viewModel.sizeItems) {
                    castList.scrollToPosition(0)
                }
            }

            relatedList.apply {
                setHasFixedSize(true)
                adapter = positionAdapter.value
                positionAdapter.value.submitList(viewModel.positionItems) {
                    relatedList.scrollToPosition(0)
                }
            }

            // Section buttons only change which section is shown. They do not touch player state.
            castBtn.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 4))
            favoriteBtn.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 6))
            shareBtn.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 5))
            // Each colour button writes the colour and then re-reads the settings, so exactly the
            // matching option shows as selected.
            subtitleSettings.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 7))
            speedSettings.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 0))
            videoQualitySettings.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 1))
            videoServerSettings.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 2))
            audioSettings.setOnClickListener(SettingsItemClickListener(this@PlayerSettingsDialog, 3))
        }
        // The section kept in the activity-scoped view model is the one shown.
        showSelectedSection()
    }

    /**
     * collectLatest suspends until the flow completes, so nothing placed after it here would run
     * while the dialog is alive.
     */
    override suspend fun onLoadData(scope: CoroutineScope) {
        viewModel.selectedHeight.collectLatest {
            val adapter = qualityAdapter.value
            if (adapter.autoHeight != it) {
                adapter.autoHeight = it
                if (adapter.itemCount > 0) {
                    adapter.notifyItemChanged(0)
                }
            }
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
        binding.speedSettings.setState(config.subColor == (resources.getColor(R.color.color_yellow, context?.theme)))
        binding.videoQualitySettings.setState(config.subColor == (resources.getColor(R.color.color_green, context?.theme)))
        binding.videoServerSettings.setState(config.subColor == (resources.getColor(R.color.color_cyan, context?.theme)))
        binding.audioSettings.setState(config.subColor == (resources.getColor(R.color.color_red, context?.theme)))
    }

    /**
     * A colour was chosen: the player's subtitles take the settings at once and the colour
     * options are marked again. Size and position follow when the source plays on (onCancel).
     */
    fun applySubtitleConfig(config: PlayerConfig) {
        (activity as? PlayerActivity)?.playerView?.setSubtitleStyle(config.subSize, config.subPosition, config.subColor)
        updateOptionStates(config)
    }

    fun showSelectedSection() {
        with(binding) {
            actionsContainer.setSectionVisible(settingsViewModel.section == SettingsSection.PLAY_QUALITY)
            rootLayout.setSectionVisible(settingsViewModel.section == SettingsSection.SUBTITLE_CONFIG)
            infoContainer.setSectionVisible(settingsViewModel.section == SettingsSection.PLAY_SPEED)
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
