/*
 * Carries a Movie to the movie detail destination as a NavDirections value whose arguments hold it
 * under the key "movie".
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvibex.android.domain.model.Movie
import java.io.Serializable

data class GoToMovieDetailDirections(
  val movie: Movie
) : NavDirections {
  override val actionId: Int = 2131362161

  override val arguments: Bundle
    get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(Movie::class.java)) {
          putParcelable("movie", movie as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Movie::class.java)) {
          putSerializable("movie", movie as Serializable)
        } else {
          // Reached only when Movie implements neither interface; the exception is thrown each
          // time arguments is read, not when the object is built.
          throw UnsupportedOperationException(Movie::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

  override fun toString(): String = "GoToMovieDetail(movie=" + movie + ")"
}
