package com.lanvibex.android.tv.screen.player.dialog

import adapter.SubtitleAdapter
import android.content.DialogInterface
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.PlayerSubtitleListBinding
import model.SubtitleState

@AndroidEntryPoint
class PlayerSubtitleListDialog :
  BottomSheetDialogData<PlayerSubtitleListBinding>() {

  val playerViewModel by activityViewModels<PlayerViewModel>()

  private val primaryAdapter by lazy {
    SubtitleAdapter()
  }
  private val secondaryAdapter by lazy {
    SubtitleAdapter()
  }

  override fun getLayoutId(): Int {
    return R.layout.player_subtitle_list
  }

  override fun initView() {
    binding.recyclerPrimarySub.setHasFixedSize(true)
    binding.recyclerSecondarySub.setHasFixedSize(true)

    binding.recyclerPrimarySub.adapter = primaryAdapter
    binding.recyclerSecondarySub.adapter = secondaryAdapter
    // Re-apply the focus setup once the new rows are committed
    primaryAdapter.submitList(playerViewModel.subtitleOptions()?.tracks) {
      applySubtitleState(playerViewModel.subtitleState)
    }
    secondaryAdapter.submitList(playerViewModel.subtitleOptions()?.tracks) {
      applySubtitleState(playerViewModel.subtitleState)
    }
    // Applied immediately as well, so the switches and dimming match the state before either list
    // commits.
    applySubtitleState(playerViewModel.subtitleState)

    // The two switches are exclusive: primary sets isEnabled true, secondary sets it false,
    // changing the view model's shared state.
    binding.switchPrimarySub.setOnClickListener {
      playerViewModel.subtitleState.isEnabled = true
      applySubtitleState(playerViewModel.subtitleState)
    }
    binding.switchSecondarySub.setOnClickListener {
      playerViewModel.subtitleState.isEnabled = false
      applySubtitleState(playerViewModel.subtitleState)
    }
  }

  fun applySubtitleState(state: SubtitleState) {
    binding.switchPrimarySub.setState(state.isEnabled)
    binding.switchSecondarySub.setState(!state.isEnabled)

    primaryAdapter.isSelectable = !state.isEnabled
    // Only rows attached right now get these focus targets, so the setup runs again after each
    // list commit.
    binding.recyclerPrimarySub.children.forEach {
      it.nextFocusLeftId = R.id.switchPrimarySub
      // When isEnabled is false, pressing right keeps focus on the row instead of moving into the
      // dimmed secondary list.
      it.nextFocusRightId = if (state.isEnabled) R.id.recyclerSecondarySub else it.id
    }

    binding.recyclerSecondarySub.apply {
      alpha = if (state.isEnabled) 1f else 0.3f
    }
    binding.labelSecondarySub.apply {
      alpha = if (state.isEnabled) 1f else 0.3f
    }
  }

  /**
   * Selections are written back on cancel; a missing or out-of-range selectedPosition leaves that
   * setting unchanged, but settings are saved either way.
   */
  override fun onCancel(dialog: DialogInterface) {
    primaryAdapter.apply {
      currentList.getOrNull(selectedPosition)?.let { item ->
        playerViewModel.subtitleSettings.primaryCode = item.code
        playerViewModel.subtitleSettings.primaryType = item.type
      }
    }

    secondaryAdapter.apply {
      currentList.getOrNull(selectedPosition)?.let { item ->
        playerViewModel.subtitleSettings.secondaryCode = item.code
        playerViewModel.subtitleSettings.secondaryType = item.type
      }
    }
    playerViewModel.saveSubtitleSettings()
  }

  companion object {
    val TAG: String? = PlayerSubtitleListDialog::class.simpleName
  }
}
