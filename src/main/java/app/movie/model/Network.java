/*
 * Immutable description of a network (id, slug, name, logo path and origin country) that can be
 * passed through an Android Parcel. Equality, hash and the string form use all five strings.
 * writeToParcel emits the strings in a fixed order, and the shared CREATOR at the bottom rebuilds
 * an instance from that stream.
 */
package app.movie.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Network implements Parcelable {
    public final String id;
    public final String slug;
    public final String name;
    public final String logoPath;
    public final String originCountry;

    public Network(final String id, final String slug, final String name, final String logoPath, final String originCountry) {
        super();
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.logoPath = logoPath;
        this.originCountry = originCountry;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    public int describeContents() { return 0; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Network)) return false;
        Network o = (Network) other;
        // Objects.equals counts two null fields as equal, so a partly filled Network can still
        // match another.
        if (!Objects.equals(id, o.id)) return false;
        if (!Objects.equals(slug, o.slug)) return false;
        if (!Objects.equals(name, o.name)) return false;
        if (!Objects.equals(logoPath, o.logoPath)) return false;
        return Objects.equals(originCountry, o.originCountry);
    }

    public int hashCode() {
        int result = Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(slug);
        result = result * 31 + Objects.hashCode(name);
        result = result * 31 + Objects.hashCode(logoPath);
        result = result * 31 + Objects.hashCode(originCountry);
        return result;
    }

    public String toString() {
        return "Network(id=" + id + ", slug=" + slug + ", name=" + name + ", logoPath=" + logoPath + ", originCountry=" + originCountry + ")";
    }

    /**
     * A Parcel stores no field names, so this write order is the format. Whatever reads it back
     * through CREATOR must read the five strings in exactly this order, and reordering or
     * inserting a write here breaks that reading.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeString(name);
        dest.writeString(logoPath);
        dest.writeString(originCountry);
    }

    // Shared creator; the index selects which type it builds.
    public static final Creator<Network> CREATOR = new ParcelCreator(6);
}
