/*
 * Navigation arguments for the update screen: an optional LatestVersion and a flag for whether it
 * was opened from settings. fromBundle reads both, defaulting to null and false when a key is
 * absent. Equality, hash and text cover both fields.
 */
package app.update2;


import android.os.Bundle;
import android.os.Parcelable;

import com.lanvibex.android.domain.model.LatestVersion;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UpdateFragmentArgs implements NavArgs {
    public final boolean fromSettings;
    public final LatestVersion version;

    public UpdateFragmentArgs(LatestVersion lastestVersion, boolean z) {
        this.version = lastestVersion;
        this.fromSettings = z;
    }

    public static final UpdateFragmentArgs fromBundle(Bundle bundle) {
        LatestVersion latestVersion;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Gives the bundle this class's loader so that the stored LatestVersion can be resolved
        // when it is read.
        bundle.setClassLoader(UpdateFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("lastestVersion")) {
            // This tests the type, not the value, so the exception only fires if LatestVersion is
            // neither Parcelable nor Serializable; a stored null still yields null.
            if (Parcelable.class.isAssignableFrom(LatestVersion.class) || Serializable.class.isAssignableFrom(LatestVersion.class)) {
                latestVersion = (LatestVersion) bundle.get("lastestVersion");
            } else {
                throw new UnsupportedOperationException(LatestVersion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            latestVersion = null;
        }
        return new UpdateFragmentArgs(latestVersion, bundle.containsKey("fromSettings") ? bundle.getBoolean("fromSettings") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateFragmentArgs)) {
            return false;
        }
        UpdateFragmentArgs updateFragmentArgs = (UpdateFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.version, updateFragmentArgs.version) || this.fromSettings != updateFragmentArgs.fromSettings) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LatestVersion lastestVersion = this.version;
        // Computes hash(version)*31 plus 1231 for true or 1237 for false, the Boolean hash values.
        // For example, no version and fromSettings true gives 0*31+1231 = 1231.
        return ((lastestVersion == null ? 0 : lastestVersion.hashCode()) * 31) + (this.fromSettings ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "UpdateFragmentArgs(lastestVersion=" + this.version + ", fromSettings=" + this.fromSettings + ")";
    }
}
