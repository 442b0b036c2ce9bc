package app.home

import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveEventsCoroutine(private val fragment: HomeFragment) {

  suspend fun invoke() {
    // A new event cancels handling of the previous one.
    fragment.viewModel.events.asSharedFlow().collectLatest(HomeEventHandler(fragment))
  }
}
