package app.account

import app.movie.model.User
import app.ui.base.BaseViewModel
import app.usecase.GetCurrentUserUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The manage-profile account tab: the signed-in user (name, email, avatar, member since), loaded
 * once when the view model is created. A failure keeps the previous value and goes to
 * handleError.
 */
class AccountViewModel(private val getCurrentUserUseCase: GetCurrentUserUseCase) : BaseViewModel() {

    private val userMutableState = MutableStateFlow<User?>(null)
    val userState: StateFlow<User?> = userMutableState.asStateFlow()

    init {
        launchWithBlock(true) {
            getCurrentUserUseCase.getCurrentUser()
                .onSuccess { userMutableState.value = it }
                .onFailure { handleError(it) }
        }
    }
}
