/*
 * Renders uiState, starting with its current value; collectLatest cancels a render still running
 * when newer state arrives.
 */
package app.castdetail

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun CastDetailFragment.CastStateCollector() {
    viewModel.uiState
        .asStateFlow()
        .collectLatest { castDetail -> renderCastDetail(castDetail) }
}
