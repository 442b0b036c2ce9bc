/*
 * Navigation action to the update screen from settings. It carries a LatestVersion, targets
 * R.id.show_update and always writes fromSettings as true. Equality and hashing depend only on
 * latestVersion, because the flag is a constant.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.tv.R;

import java.io.Serializable;

public final class ShowUpdate implements NavDirections {
  public final LatestVersion latestVersion;

  public ShowUpdate(LatestVersion latestVersion) {
    this.latestVersion = latestVersion;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The branch depends on LatestVersion's type, not on the value. If the type is neither
    // Parcelable nor Serializable, only the flag is written.
    if (Parcelable.class.isAssignableFrom(LatestVersion.class)) {
      __outBundle.putParcelable("lastestVersion", this.latestVersion);
    } else if (Serializable.class.isAssignableFrom(LatestVersion.class)) {
      // The key is the literal "lastestVersion", matching GotoUpdate, so one destination can read
      // either action's bundle.
      __outBundle.putSerializable("lastestVersion", (Serializable) (Object) this.latestVersion);
    }
    __outBundle.putBoolean("fromSettings", true);
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.show_update;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof ShowUpdate) {
      ShowUpdate that = (ShowUpdate) object;
      // areEqual treats two nulls as equal and otherwise calls equals.
      if (kotlin.jvm.internal.Intrinsics.areEqual(latestVersion, that.latestVersion)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = latestVersion == null ? 0 : latestVersion.hashCode();
    // 1231 is Boolean.hashCode(true); for a null version the result is 0 * 31 + 1231 = 1231.
    result = 31 * result + (true ? 1231 : 1237);
    return result;
  }

  @Override
  public final String toString() {
    return "ShowUpdate("
        + "lastestVersion=" + latestVersion
        + ", fromSettings=" + true
        + ")";
  }
}
