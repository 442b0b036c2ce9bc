package app.home

import android.view.View
import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.delay

class ShowTrailerDelayed(private val fragment: HomeFragment) {
    suspend fun invoke() {
        // Waits 500 ms before swapping the backdrop for the trailer view.
        delay(500)
        fragment.binding.posterImage.setVisibility(View.INVISIBLE)
        fragment.binding.trailerPlayer.setVisibility(View.VISIBLE)
        // Skipped when no trailer player exists.
        fragment.trailerPlayer?.play()
    }
}
