/*
 * Collects the view model's event channel and passes each event to SectionHolder; collectLatest
 * cancels an unfinished handler once a newer event arrives.
 */
package app.login

import com.lanvibex.android.tv.screen.login.LoginFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class CollectBannerJob(private val fragment: LoginFragment) {
    suspend operator fun invoke() {
        val s = fragment.viewModelLazy.value as LoginViewModel
        val flow = s.eventChannel
        flow.asSharedFlow().collectLatest(SectionHolder(fragment)::invoke)
    }
}
