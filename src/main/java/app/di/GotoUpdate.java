/*
 * Navigation action to the update screen. It carries a LatestVersion, targets R.id.goto_update and
 * always writes fromSettings as false; ShowUpdate is its twin with true. Equality and hashing
 * depend only on latestVersion, because the flag is a constant.
 */
package app.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.tv.R;

import java.io.Serializable;

public final class GotoUpdate implements NavDirections {
  public final LatestVersion latestVersion;

  public GotoUpdate(LatestVersion latestVersion) {
    this.latestVersion = latestVersion;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // The branch depends on LatestVersion's type, not on the value. If the type is neither
    // Parcelable nor Serializable, the version is left out and only the flag is written.
    if (Parcelable.class.isAssignableFrom(LatestVersion.class)) {
      // The key is the literal "lastestVersion", the same string toString prints; the receiving
      // destination must read exactly this key.
      __outBundle.putParcelable("lastestVersion", this.latestVersion);
    } else if (Serializable.class.isAssignableFrom(LatestVersion.class)) {
      __outBundle.putSerializable("lastestVersion", (Serializable) (Object) this.latestVersion);
    }
    __outBundle.putBoolean("fromSettings", false);
    return __outBundle;
  }

  @Override
  public final int getActionId() {
    return R.id.goto_update;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof GotoUpdate) {
      GotoUpdate that = (GotoUpdate) object;
      // areEqual treats two nulls as equal and otherwise calls equals, so two actions that both
      // hold a null version compare equal.
      if (kotlin.jvm.internal.Intrinsics.areEqual(latestVersion, that.latestVersion)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = latestVersion == null ? 0 : latestVersion.hashCode();
    // 1237 is Boolean.hashCode(false); for a null version the result is 0 * 31 + 1237 = 1237.
    result = 31 * result + (false ? 1231 : 1237);
    return result;
  }

  @Override
  public final String toString() {
    return "GotoUpdate("
        + "lastestVersion=" + latestVersion
        + ", fromSettings=" + false
        + ")";
  }
}
