/*
 * Wraps a navigation call as a plain (Cast) -> Unit: each click navigates from the movie detail
 * fragment to the cast detail destination.
 */
package com.lanvibex.android.tv.screen.movie_detail

import androidx.navigation.fragment.findNavController
import com.lanvibex.android.domain.model.Cast
import app.di.GoToCastDetailDirections

internal class CastClickFunction(
  private val fragment: MovieDetailFragment
) : (Cast) -> Unit {
  override fun invoke(cast: Cast) {
    fragment.findNavController().navigate(GoToCastDetailDirections(cast))
  }
}
