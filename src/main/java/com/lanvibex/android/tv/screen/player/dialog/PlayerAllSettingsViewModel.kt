/*
 * Holds which player settings tab is selected, starting on quality, so a dialog that obtains it
 * through activityViewModels keeps the choice across dialog instances.
 */
package com.lanvibex.android.tv.screen.player.dialog

import com.lanvibex.android.tv.base.BaseViewModel

class PlayerAllSettingsViewModel: BaseViewModel() {

  enum class PlayerSettingTab{
    PLAY_QUALITY,
    SUBTITLE_CONFIG,
    PLAY_SPEED
  }

  private var selectedTab = PlayerSettingTab.PLAY_QUALITY

  fun getSelectedTab() = selectedTab

  fun setSelectedTab(selectedTab: PlayerSettingTab) {
    this.selectedTab = selectedTab
  }
}
