/*
 * Wraps a navigation call as a plain (Movie) -> Unit: each click navigates from the movie detail
 * fragment to a new movie detail destination for the chosen movie.
 */
package com.lanvibex.android.tv.screen.movie_detail

import androidx.navigation.fragment.findNavController
import com.lanvibex.android.domain.model.Movie
import app.di.GoToMovieDetailDirections

internal class RelateClickFunction(
  private val fragment: MovieDetailFragment
) : (Movie) -> Unit {
  override fun invoke(movie: Movie) {
    fragment.findNavController().navigate(GoToMovieDetailDirections(movie))
  }
}
