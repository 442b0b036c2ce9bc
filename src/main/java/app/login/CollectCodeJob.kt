/*
 * Collects the view model's stateFlow and passes each value to SeasonAdapter; collectLatest
 * cancels an unfinished handler once a newer value arrives.
 */
package app.login

import com.lanvibex.android.tv.screen.login.LoginFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class CollectCodeJob(private val fragment: LoginFragment) {
    suspend operator fun invoke() {
        val s = fragment.viewModelLazy.value as LoginViewModel
        val flow = s.stateFlow
        flow.asSharedFlow().collectLatest(SeasonAdapter(fragment)::invoke)
    }
}
