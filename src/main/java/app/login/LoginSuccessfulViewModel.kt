package app.login

import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The login-successful dialog's view model. It takes no dependencies (the Hilt graph has no
 * entry for it), so the dialog only records here that the successful login has been shown.
 */
class LoginSuccessfulViewModel : BaseViewModel() {

    private val loginSuccessfulState = MutableStateFlow(false)
    val loginSuccessful: StateFlow<Boolean> = loginSuccessfulState.asStateFlow()

    /** Called by the dialog each time it is resumed. */
    fun setLoginSuccessful() {
        loginSuccessfulState.value = true
    }
}
