package app.movie.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvibex.android.domain.model.Movie

/**
 * The movie detail screen's navigation argument, as GoToMovieDetailDirections puts it (written from
 * its callers, in the shape of CastDetailFragmentArgs).
 */
class MovieDetailArgs(val movie: Movie) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieDetailArgs {
            bundle.classLoader = MovieDetailArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val movie = bundle.getParcelable<Movie>("movie")
                ?: throw IllegalArgumentException("Required argument \"movie\" is missing or null.")
            return MovieDetailArgs(movie)
        }
    }
}
