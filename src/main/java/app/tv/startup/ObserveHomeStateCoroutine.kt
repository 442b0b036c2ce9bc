/*
 * Collects movieDetailState until cancelled and hands each value, starting with the current one,
 * to a new CaptionPosition; a newer value cancels an unfinished emit.
 */
package app.tv.startup

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class ObserveHomeStateCoroutine(private val activity: FragmentActivity, private val viewModel: MainViewModel) {
    suspend fun run() {
        viewModel.movieDetailState.asStateFlow().collectLatest { CaptionPosition(activity).emit(it) }
    }
}
