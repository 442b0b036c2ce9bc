package app.tv.startup

import com.lanvibex.android.tv.screen.main.MainActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class ObserveHomeStateCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        // collectLatest cancels the handling of a value when a newer one arrives.
        activity.viewModel.movieDetailState.asStateFlow().collectLatest(CaptionPosition(activity))
    }
}
