/*
 * Holds the one required navigation argument, a Cast, for the cast detail screen and rebuilds it
 * from a Bundle. fromBundle throws unless the "cast" key is present, Cast is a Parcelable or
 * Serializable class, and the stored value is non-null. equals, hashCode and toString all rest on
 * that single field.
 */
package app.castdetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lanvibex.android.domain.model.Cast;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CastDetailFragmentArgs implements NavArgs {

    public final Cast cast;

    public CastDetailFragmentArgs(Cast cast) {
        this.cast = cast;
    }

    public static final CastDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader must be set before reading, so that a Parcelable Cast can be
        // unmarshalled into the app's own class.
        bundle.setClassLoader(CastDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cast")) {
            throw new IllegalArgumentException("Required argument \"cast\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Cast.class) || Serializable.class.isAssignableFrom(Cast.class)) {
            Cast cast = (Cast) bundle.get("cast");
            if (cast != null) {
                return new CastDetailFragmentArgs(cast);
            }
            throw new IllegalArgumentException("Argument \"cast\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Cast.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastDetailFragmentArgs)) {
            return false;
        }
        CastDetailFragmentArgs castDetailFragmentArgs = (CastDetailFragmentArgs) obj;
        // Null-safe comparison, so two args holding null casts count as equal, although fromBundle
        // never builds one.
        return Intrinsics.areEqual(this.cast, castDetailFragmentArgs.cast);
    }

    @Override
    public final int hashCode() {
        // Needs cast to be non-null, which fromBundle ensures; an instance built through the
        // constructor with null would throw here.
        return this.cast.hashCode();
    }

    @Override
    public final String toString() {
        return "CastDetailFragmentArgs(cast=" + this.cast + ')';
    }
}
