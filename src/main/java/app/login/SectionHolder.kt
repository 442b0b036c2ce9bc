package app.login

import app.ui.base.ToastMessage
import com.lanvibex.android.tv.screen.login.LoginFragment

/** Shows each message of the login view model (errors of code requests) through the host. */
class SectionHolder(private val fragment: LoginFragment) {
    suspend operator fun invoke(message: ToastMessage) {
        fragment.showMessage(message)
    }
}
