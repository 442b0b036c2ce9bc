package app.ui.base

import com.lanvibex.android.tv.screen.settings.SettingsFragment
import com.lanvibex.android.tv.screen.successful_login.LoginSuccessfulDialog

/**
 * A view-posted task shared by several screens; kind picks the branch and target must be the type
 * that branch casts to. Kind 19: the settings screen's Subtitle tab (the one shown first) takes the
 * focus. Kind 20: the login-successful dialog's button takes the focus once laid out.
 */
class PostRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as SettingsFragment).binding.secondButton.requestFocus()
            20 -> (target as LoginSuccessfulDialog).binding.actionButton.requestFocus()
        }
    }
}
