/*
 * Packs a Cast into the Bundle that a navigation action to the cast detail screen receives, under
 * the key "cast". The Parcelable check runs first, so a type implementing both interfaces is
 * stored as Parcelable.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvibex.android.domain.model.Cast
import java.io.Serializable

data class GoToCastDetailDirections(
  val cast: Cast
) : NavDirections {
  override val actionId: Int = 2131362154

  override val arguments: Bundle
    get() = Bundle().apply {
        // Checks the declared class, not the instance, so the branch taken is the same on every
        // call.
        if (Parcelable::class.java.isAssignableFrom(Cast::class.java)) {
          putParcelable("cast", cast as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Cast::class.java)) {
          putSerializable("cast", cast as Serializable)
        } else {
          throw UnsupportedOperationException(Cast::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

  override fun toString(): String = "GoToCastDetail(cast=" + cast + ")"
}
