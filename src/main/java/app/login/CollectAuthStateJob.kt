/*
 * Collects the view model's code state and renders each value with LoginQrRenderer; collectLatest
 * cancels an unfinished render once a newer state arrives.
 */
package app.login

import com.lanvibex.android.tv.screen.login.LoginFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectAuthStateJob(private val fragment: LoginFragment) {
    suspend operator fun invoke() {
        val s = fragment.viewModelLazy.value as LoginViewModel
        val flow = s.state
        flow.asStateFlow().collectLatest(LoginQrRenderer(fragment)::invoke)
    }
}
