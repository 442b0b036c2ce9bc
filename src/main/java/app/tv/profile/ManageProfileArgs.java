/*
 * Carries the profile screen's required tab argument, reading it from a navigation Bundle and
 * comparing args by the tab they hold.
 */
package app.tv.profile;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.lanvibex.android.tv.screen.manageProfile.ProfileTab;

import java.io.Serializable;

public final class ManageProfileArgs implements NavArgs {
    public final ProfileTab tab;

    public ManageProfileArgs(ProfileTab tab) {
        this.tab = tab;
    }

    public static final ManageProfileArgs fromBundle(Bundle bundle) {
        // Sets the class loader first so the bundle can unmarshal the app's own ProfileTab type.
        bundle.setClassLoader(ManageProfileArgs.class.getClassLoader());
        if (bundle.containsKey("tab")) {
            ProfileTab tab;
            // Rejects a tab type that cannot be stored in a Bundle before reading any value.
            if (!Parcelable.class.isAssignableFrom(ProfileTab.class) && !Serializable.class.isAssignableFrom(ProfileTab.class)) {
                throw new UnsupportedOperationException(ProfileTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // A missing key and a null value each throw IllegalArgumentException; only a
                // non-null value yields args.
                Object value = bundle.get("tab");
                if (value == null) {
                    throw new IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.");
                } else {
                    tab = (ProfileTab)value;
                    return new ManageProfileArgs(tab);
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"tab\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ManageProfileArgs)) {
            return false;
        } else {
            ManageProfileArgs that = (ManageProfileArgs)other;
            // Tabs are compared by identity, so args are equal only when they hold the same
            // ProfileTab instance.
            return this.tab == that.tab;
        }
    }

    public final int hashCode() {
        return this.tab.hashCode();
    }

    public final String toString() {
        return "ManageProfileFragmentArgs(tab=" + this.tab + ')';
    }
}
