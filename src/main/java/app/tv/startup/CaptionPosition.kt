package app.tv.startup

import androidx.navigation.fragment.NavHostFragment
import app.di.GoToMovieDetailDirections
import app.ui.base.SingleUseValue
import com.lanvibex.android.domain.model.Movie
import com.lanvibex.android.tv.R
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects MainViewModel.movieDetailState: a movie not yet taken opens its detail screen in the
 * activity's navigation host.
 */
internal class CaptionPosition(private val activity: FragmentActivity) : FlowCollector<SingleUseValue<Movie?>?> {
    override suspend fun emit(value: SingleUseValue<Movie?>?) {
        val movie = value?.take() ?: return
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment ?: return
        host.navController.navigate(GoToMovieDetailDirections(movie))
    }
}
