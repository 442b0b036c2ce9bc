/*
 * Collects loadingState and passes each value to EpisodesHolder; the cast requires the fragment's
 * view model to be a LoginViewModel, otherwise it throws ClassCastException.
 */
package app.login

import com.lanvibex.android.tv.screen.login.LoginFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class CollectLoadingJob(private val fragment: LoginFragment) {
    suspend operator fun invoke() {
        val s = fragment.viewModelLazy.value as LoginViewModel
        val flow = s.loadingState
        flow.asStateFlow().collectLatest(EpisodesHolder(fragment)::invoke)
    }
}
