/*
 * Bundles the six parameters of a topic listing screen into navigation arguments: a title, three
 * type selectors, and an optional Topic and Genre. Each goes under one key named after its
 * property. The title goes in as a plain string. Each other value picks putParcelable or
 * putSerializable from its declared class, trying Parcelable first.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvibex.android.common.MovieType
import com.lanvibex.android.common.OrderType
import com.lanvibex.android.common.SubtitleType
import com.lanvibex.android.domain.model.Genre
import com.lanvibex.android.domain.model.Topic
import java.io.Serializable

data class GoToTopicDirections(
  val title: String,
  val movieType: MovieType,
  val order: OrderType,
  val subtitleType: SubtitleType,
  val topic: Topic?,
  val genre: Genre?
) : NavDirections {
  override val actionId: Int = 2131362166

  override val arguments: Bundle
    get() = Bundle().apply {
        // Bundle accepts any String directly, so no type check is needed for the title.
        putString("title", title)
        if (Parcelable::class.java.isAssignableFrom(MovieType::class.java)) {
          putParcelable("movieType", movieType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MovieType::class.java)) {
          putSerializable("movieType", movieType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
          putParcelable("order", order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
          putSerializable("order", order as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SubtitleType::class.java)) {
          putParcelable("subtitleType", subtitleType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SubtitleType::class.java)) {
          putSerializable("subtitleType", subtitleType as Serializable)
        }
        // A null topic still writes the "topic" key, with a null value, rather than leaving it out
        // of the bundle.
        if (Parcelable::class.java.isAssignableFrom(Topic::class.java)) {
          putParcelable("topic", topic as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Topic::class.java)) {
          putSerializable("topic", topic as Serializable?)
        }
        // The same rule holds for genre: the nullable cast lets a missing genre pass through as a
        // null entry instead of failing the cast.
        if (Parcelable::class.java.isAssignableFrom(Genre::class.java)) {
          putParcelable("genre", genre as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Genre::class.java)) {
          putSerializable("genre", genre as Serializable?)
        }
    }

  override fun toString(): String =
    "GoToTopic(title=" + title + ", movieType=" + movieType + ", order=" + order + ", subtitleType=" + subtitleType +
      ", topic=" + topic + ", genre=" + genre + ")"
}
