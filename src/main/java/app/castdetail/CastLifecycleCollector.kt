package app.castdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment
import kotlinx.coroutines.launch

suspend fun CastDetailFragment.CastLifecycleCollector() {
    // Restarts the collector on each reach of CREATED, cancelling it below that state.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The state job first, then the message job (CastDetailLaunchCollector in the other copy).
        launch { CastStateCollector() }
        launch { CastEventCollector() }
    }
}
