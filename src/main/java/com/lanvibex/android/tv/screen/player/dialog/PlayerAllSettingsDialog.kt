/*
 * Bottom dialog for player settings, with lists for quality, subtitle configs, play speed and
 * subtitles, plus a row of subtitle colour buttons. initView first marks the colour button that
 * matches the current subtitle style. It then attaches each RecyclerView to its lazily built
 * adapter and fills it from lists held by the activity-scoped PlayerViewModel. The selected tab
 * lives in the shared PlayerAllSettingsViewModel, which updateTabVisibility reads to show one list
 * group at a time.
 */
package com.lanvibex.android.tv.screen.player.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.screen.player.PlayerViewModel
import com.lanvibex.android.tv.screen.player.dialog.PlayerAllSettingsViewModel.PlayerSettingTab
import dagger.hilt.android.AndroidEntryPoint
import adapter.SettingAdapter
import listener.SettingAdapterInit
import listener.SettingClickListener
import listener.SettingSelectListener
import model.PlayerSubtitleStyleInfo
import databinding.PlayerAllSettingsBinding

@AndroidEntryPoint
class PlayerAllSettingsDialog : BaseBottomDialog<PlayerAllSettingsBinding>() {

  /**
   * Both view models are scoped to the host activity, so the selected tab and the player lists
   * outlive this dialog instance.
   */
  val playerViewModel by activityViewModels<PlayerViewModel>()
  val settingsViewModel by activityViewModels<PlayerAllSettingsViewModel>()

  /**
   * Each adapter is built on first use by a SettingAdapterInit function object, given this dialog
   * and a distinct index; that first use happens in initView.
   */
  private val qualityAdapter: SettingAdapter by lazy(
    SettingAdapterInit(
      this,
      0
    )
  )

  private val speedAdapter: SettingAdapter by lazy(
    SettingAdapterInit(
      this,
      1
    )
  )

  private val subtitleAdapter: SettingAdapter by lazy(
    SettingAdapterInit(
      this,
      2
    )
  )

  private val subtitleConfigAdapter: SettingAdapter by lazy(
    SettingAdapterInit(
      this,
      3
    )
  )

  override fun getLayoutId() = R.layout.player_all_settings

  override fun initView() {
    updateCheckedStates(playerViewModel.subtitleStyle)

    binding.rvQuality.apply {
      setHasFixedSize(true)
      adapter = qualityAdapter
    }
    qualityAdapter.submitList(playerViewModel.qualities)

    binding.rvSubtitleConfig.apply {
      setHasFixedSize(true)
      adapter = subtitleConfigAdapter
    }
    subtitleConfigAdapter.submitList(playerViewModel.subtitleConfigs)

    binding.rvPlaySpeed.apply {
      setHasFixedSize(true)
      adapter = speedAdapter
    }
    // Only the speed and subtitle lists get a SettingSelectListener, which also receives the
    // binding and its own index.
    speedAdapter.submitList(playerViewModel.playSpeeds,SettingSelectListener(this, binding, 0))

    binding.rvSubtitle.apply {
      setHasFixedSize(true)
      adapter = subtitleAdapter
    }
    subtitleAdapter.submitList(playerViewModel.subtitles,SettingSelectListener(this, binding, 1))

    binding.btnTabQuality.setOnClickListener(SettingClickListener(this, 0))
    binding.btnTabSubtitle.setOnClickListener(SettingClickListener(this, 1))
    binding.btnTabSpeed.setOnClickListener(SettingClickListener(this, 2))


    binding.btnColorWhite.setOnClickListener(SettingClickListener(this, 3))
    binding.btnColorYellow.setOnClickListener(SettingClickListener(this, 4))
    binding.btnColorGreen.setOnClickListener(SettingClickListener(this, 5))
    binding.btnColorBlue.setOnClickListener(SettingClickListener(this, 6))
    binding.btnColorRed.setOnClickListener(SettingClickListener(this, 7))
  }

  /**
   * Matching is exact integer equality against white and four themed colour resources, so a colour
   * outside this palette leaves every button unchecked.
   */
  fun updateCheckedStates(state: PlayerSubtitleStyleInfo) {
    binding.btnColorWhite.setState(state.color == Color.WHITE)
    binding.btnColorYellow.setState(state.color == resources.getColor(R.color.subtitle_yellow, context?.theme))
    binding.btnColorGreen.setState(state.color == resources.getColor(R.color.subtitle_green, context?.theme))
    binding.btnColorBlue.setState(state.color == resources.getColor(R.color.subtitle_blue, context?.theme))
    binding.btnColorRed.setState(state.color == resources.getColor(R.color.subtitle_red, context?.theme))
  }

  /**
   * Each PlayerSettingTab value makes exactly one of the three groups visible; the subtitle list
   * is not toggled here.
   */
  fun updateTabVisibility() {
    setGroupVisible(binding.layoutQualityList, settingsViewModel.getSelectedTab() == PlayerSettingTab.PLAY_QUALITY)
    setGroupVisible(binding.layoutSubtitleConfigs, settingsViewModel.getSelectedTab() == PlayerSettingTab.SUBTITLE_CONFIG)
    setGroupVisible(binding.layoutPlaySpeed, settingsViewModel.getSelectedTab() == PlayerSettingTab.PLAY_SPEED)
  }

  companion object {
    val TAG: String? = PlayerAllSettingsDialog::class.simpleName

    // A hidden group blocks D-pad focus from reaching its children.
    fun setGroupVisible(group: ViewGroup, visible: Boolean) {
      group.visibility = if (visible) View.VISIBLE else View.GONE
      // While shown, the group itself is not focusable, and FOCUS_AFTER_DESCENDANTS lets D-pad
      // focus land on its list items first.
      group.isFocusable = !visible
      group.descendantFocusability = if (visible) ViewGroup.FOCUS_AFTER_DESCENDANTS else ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
  }

  /**
   * Cancelling by back press or an outside touch is forwarded to PlayerViewModel; a plain
   * dismiss() does not reach onCancel.
   */
  override fun onCancel(dialog: DialogInterface) {
    playerViewModel.onSettingsCancel()
  }
}
