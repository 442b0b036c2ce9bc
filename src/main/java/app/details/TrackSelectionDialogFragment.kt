package app.details

import android.content.DialogInterface
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import app.binding.SelectionSettingsBindingBase
import app.history.PlayerViewModel
import app.movie.model.PlayerConfig
import app.movie.model.Subtitle
import app.ui.base.BindingDialogFragment
import app.ui.settings.SettingsAdapter
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerActivity

/**
 * The player's subtitle dialog: the primary and secondary languages of the playing source (the
 * settings screen's language lists) and dual subtitles on or off (ToggleClickListener). The
 * choices are applied when the dialog is cancelled.
 */
class TrackSelectionDialogFragment :
  BindingDialogFragment<SelectionSettingsBindingBase>() {

  val viewModel by activityViewModels<PlayerViewModel>()

  // A click only moves the row's mark (SettingsRowClickListener); the marks are read on cancel.
  private val primaryAdapter by lazy {
    SettingsAdapter {}
  }
  private val secondaryAdapter by lazy {
    SettingsAdapter {}
  }

  override val layoutId = R.layout.fragment_player_subtitle_list

  override fun initViews() {
    binding.leftList.setHasFixedSize(true)
    binding.rightList.setHasFixedSize(true)

    binding.leftList.adapter = primaryAdapter
    binding.rightList.adapter = secondaryAdapter
    val languages = viewModel.captionTracks().map { Subtitle(it.language, it.name) }
    // Re-apply the marks and the focus setup once the new rows are committed
    primaryAdapter.submitList(languages) {
      viewModel.primarySubtitle()?.let { primaryAdapter.selectByLangCode(it.langCode) }
      updateFocusState(viewModel.playerPrefs)
    }
    secondaryAdapter.submitList(languages) {
      viewModel.secondarySubtitle()?.let { secondaryAdapter.selectByLangCode(it.langCode) }
      updateFocusState(viewModel.playerPrefs)
    }
    // Applied immediately as well, so the switches and dimming match the state before either list
    // commits.
    updateFocusState(viewModel.playerPrefs)

    // The two switches are exclusive: the first turns dual subtitles on, the second off, changing
    // the view model's subtitle settings.
    binding.firstSettings.setOnClickListener(ToggleClickListener(this, 0))
    binding.secondSettings.setOnClickListener(ToggleClickListener(this, 1))
  }

  fun updateFocusState(state: PlayerConfig) {
    binding.firstSettings.setState(state.dualSub)
    binding.secondSettings.setState(!state.dualSub)

    // Only rows attached right now get these focus targets, so the setup runs again after each
    // list commit.
    binding.leftList.children.forEach {
      it.nextFocusLeftId = binding.firstSettings.id
      // When dual subtitles are off, pressing right keeps focus on the row instead of moving into
      // the dimmed secondary list.
      it.nextFocusRightId = if (state.dualSub) binding.rightList.id else it.id
    }

    binding.rightList.apply {
      alpha = if (state.dualSub) 1f else 0.3f
    }
    binding.title.apply {
      alpha = if (state.dualSub) 1f else 0.3f
    }
  }

  /**
   * Selections are written back on cancel; a missing or out-of-range selectedIndex leaves that
   * setting unchanged, but settings are saved either way. A new primary goes through the screen's
   * caption selection, which plays the source on with it; otherwise the source plays on with the
   * secondary and dual settings (syncState).
   */
  override fun onCancel(dialog: DialogInterface) {
    secondaryAdapter.apply {
      (currentList.getOrNull(selectedIndex) as? Subtitle)?.let { item ->
        viewModel.playerPrefs.subLangSecondary = item.langCode
        viewModel.playerPrefs.secondarySubUrl = viewModel.captionTracks().firstOrNull { it.language == item.langCode }?.url
      }
    }

    val primary = primaryAdapter.run { currentList.getOrNull(selectedIndex) as? Subtitle }
    val caption = viewModel.captionTracks().firstOrNull { it.language == primary?.langCode }
    val screen = activity as? PlayerActivity
    if (screen != null && caption != null && !caption.selected) {
      screen.selectCaption(caption)
      viewModel.savePrefs(viewModel.playerPrefs)
    } else {
      viewModel.syncState()
    }
  }

  companion object {
    val TAG: String? = TrackSelectionDialogFragment::class.simpleName
  }
}
