/*
 * Wraps a ProfileTab as the argument of a navigation action toward profile management, stored
 * under the key "tab". Each read of arguments builds a fresh Bundle.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvibex.android.tv.screen.manageProfile.ProfileTab
import java.io.Serializable

data class GoToManageProfileDirections(
  val tab: ProfileTab
) : NavDirections {
  override val actionId: Int = 2131362159

  override val arguments: Bundle
    get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(ProfileTab::class.java)) {
          putParcelable("tab", tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileTab::class.java)) {
          putSerializable("tab", tab as Serializable)
        } else {
          throw UnsupportedOperationException(ProfileTab::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

  override fun toString(): String = "GoToManageProfile(tab=" + tab + ")"
}
