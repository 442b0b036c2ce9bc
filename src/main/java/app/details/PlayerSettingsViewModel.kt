/*
 * Holds the settings section to show, starting at PLAY_QUALITY.
 */
package app.details

import app.ui.base.BaseViewModel

class PlayerSettingsViewModel : BaseViewModel() {
    @JvmField
    var section: SettingsSection = SettingsSection.PLAY_QUALITY
}
