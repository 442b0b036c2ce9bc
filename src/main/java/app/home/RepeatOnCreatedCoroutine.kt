/*
 * Runs HomeFlowCollectors each time the fragment reaches CREATED, cancels it below CREATED, and
 * returns once destroyed.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.home.HomeFragment

class RepeatOnCreatedCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) { HomeFlowCollectors(fragment).invoke(this) }
  }
}
