package app.login

import com.lanvibex.android.tv.screen.login.LoginFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The login screen's block for each CREATED period: one coroutine per flow, since collectLatest
 * never returns on these flows.
 */
class Event(private val fragment: LoginFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { CollectAuthStateJob(fragment)() }
        scope.launch { CollectBannerJob(fragment)() }
        scope.launch { CollectCodeJob(fragment)() }
        scope.launch { CollectLoadingJob(fragment)() }
    }
}
