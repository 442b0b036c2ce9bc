/*
 * Holds the login screen's code state, loading signal, expiry counter and the jobs that drive
 * them. Construction immediately launches GenerateCodeJob, which fills state and starts the
 * countdown and polling loops.
 */
package app.login

import app.movie.model.CodeGenerate
import app.ui.base.BaseViewModel
import app.ui.base.SingleUseValue
import app.usecase.LoginCodeUseCase
import app.usecase.UserUpdateUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel(
    val generateCodeUseCase: LoginCodeUseCase,
    val checkAuthCodeUseCase: UserUpdateUseCase
) : BaseViewModel() {

    var pollingJob: Job? = null
    var countdownJob: Job? = null
    /**
     * The initial empty code makes LoginQrRenderer skip the QR image and code characters.
     */
    val state = MutableStateFlow(
        // CodeGenerate is a Java class: code, link, qrCode in that order.
        CodeGenerate("", "", "")
    )
    val loadingState = MutableStateFlow(
        SingleUseValue(false)
    )

    /**
     * ExpiryCountdown counts this down, and GenerateCodeJob resets it to 300 for each new code.
     */
    var remainingSeconds = 300 // 5 minutes expiry

    init {
        pollingJob?.cancel()
        launchWithBlock(true) {
            GenerateCodeJob(this@LoginViewModel)()
        }
    }
}
