package app.home

import android.view.View
import com.lanvibex.android.tv.databinding.FragmentHomeBinding
import com.lanvibex.android.tv.screen.home.HomeFragment
import kotlinx.coroutines.delay

internal class ShowTrailerDelayed(private val fragment: HomeFragment) {
    suspend fun invoke() {
        // Waits 500 ms before swapping the backdrop for the trailer view.
        delay(500)
        (fragment.binding as FragmentHomeBinding).imageBackdrop.setVisibility(View.INVISIBLE)
        (fragment.binding as FragmentHomeBinding).playerViewTrailer.setVisibility(View.VISIBLE)
        // Skipped when no trailer player exists.
        fragment.trailerPlayer?.play()
    }
}
