/*
 * Hands each ToastMessage from the view model's eventChannel to HomeEventHandler; a newer event
 * cancels a handler call still running.
 */
package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import app.ui.base.ToastMessage
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveEventsCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    fragment.viewModel.eventChannel.asSharedFlow().collectLatest(HomeEventHandler(null, fragment) as suspend (ToastMessage) -> Unit)
  }
}
