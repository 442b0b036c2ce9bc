package app.ui.settings

import androidx.lifecycle.ViewModel

/**
 * The settings screen's chosen tab. It outlives the fragment's view, so a recreated screen keeps
 * its child fragment; null until the first tab is shown.
 */
class SettingsViewModel : ViewModel() {
    var section: SettingsSection? = null
}
