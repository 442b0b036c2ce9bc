/*
 * Runs Event's block whenever the fragment is at least CREATED, cancelling it when the lifecycle
 * falls below that and restarting it on return.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.login.LoginFragment

class LifecycleCollectJob(private val fragment: LoginFragment) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, Event(fragment)::invoke)
    }
}
