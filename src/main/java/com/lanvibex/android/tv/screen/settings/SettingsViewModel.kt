/*
 * Holds the currently chosen settings tab, which is null until it is set.
 */
package com.lanvibex.android.tv.screen.settings

import com.lanvibex.android.tv.base.BaseViewModel

class SettingsViewModel : BaseViewModel() {
    var settingsTab: SettingsTab? = null

    enum class SettingsTab {
        SUBTITLE, UPDATE, INTRODUCE
    }
}
