/*
 * Shows each eventChannel event with showMessage; collectLatest cancels an unfinished display when
 * a newer event arrives.
 */
package app.castdetail

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun CastDetailFragment.CastEventCollector() {
    viewModel.eventChannel
        .asSharedFlow()
        .collectLatest { event -> showMessage(event) }
}
