/*
 * Immutable bundle of what the player needs to start: movie and episode identifiers, the title,
 * the language, the list of episode types, the movie type, optional season and episode numbers,
 * and a start position in milliseconds. It implements Parcelable so it can be handed between
 * Android components. writeToParcel lays the fields out in a fixed sequence, and the shared
 * CREATOR reads that sequence back. Equality and hash cover all ten fields.
 */
package app.movie.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvibex.android.common.MovieType;

import java.util.List;
import java.util.Objects;

public final class PlayerArgs implements Parcelable {
    public final String movieId;
    public final String movieTitle;
    public final String episodeId;
    /**
     * Boxed so that it can be absent; writeToParcel records whether it is present with a leading
     * flag.
     */
    public final Integer episodeType;
    public final String originalLanguage;
    public final List<EpisodeType> episodeTypes;
    public final MovieType movieType;
    /**
     * seasonNumber and episodeNumber are boxed Floats that may be null, and both the parcel format
     * and hashCode handle the null case explicitly.
     */
    public final Float seasonNumber;
    public final Float episodeNumber;
    /**
     * Start position in milliseconds. It is a primitive, so it is always present and is written
     * last.
     */
    public final long positionMs;

    public PlayerArgs(final String movieId, final String movieTitle, final String episodeId,
                      final Integer episodeType, final String originalLanguage,
                      final List<EpisodeType> episodeTypes, final MovieType type,
                      final Float seasonNumber, final Float episodeNumber, final long positionMs) {
        super();
        this.movieId = movieId;
        this.movieTitle = movieTitle;
        this.episodeId = episodeId;
        this.episodeType = episodeType;
        this.originalLanguage = originalLanguage;
        this.episodeTypes = episodeTypes;
        this.movieType = type;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.positionMs = positionMs;
    }

    public int describeContents() { return 0; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerArgs)) return false;
        PlayerArgs o = (PlayerArgs) other;
        if (!Objects.equals(movieId, o.movieId)) return false;
        if (!Objects.equals(movieTitle, o.movieTitle)) return false;
        if (!Objects.equals(episodeId, o.episodeId)) return false;
        if (!Objects.equals(episodeType, o.episodeType)) return false;
        if (!Objects.equals(originalLanguage, o.originalLanguage)) return false;
        if (!Objects.equals(episodeTypes, o.episodeTypes)) return false;
        // movieType is an enum, so an identity comparison is enough.
        if (movieType != o.movieType) return false;
        if (!Objects.equals(seasonNumber, o.seasonNumber)) return false;
        if (!Objects.equals(episodeNumber, o.episodeNumber)) return false;
        return positionMs == o.positionMs;
    }

    public int hashCode() {
        int result = movieId.hashCode();
        result = result * 31 + movieTitle.hashCode();
        result = result * 31 + episodeId.hashCode();
        // Nullable fields add 0 when absent, and the other fields add their own hash. Each step
        // multiplies the running total by 31.
        result = result * 31 + (episodeType == null ? 0 : episodeType.hashCode());
        result = result * 31 + originalLanguage.hashCode();
        result = result * 31 + episodeTypes.hashCode();
        result = result * 31 + movieType.hashCode();
        result = result * 31 + (seasonNumber == null ? 0 : seasonNumber.hashCode());
        result = result * 31 + (episodeNumber == null ? 0 : episodeNumber.hashCode());
        result = result * 31 + Long.hashCode(positionMs);
        return result;
    }

    public String toString() {
        return "PlayerArgs(movieId=" + movieId + ", movieTitle=" + movieTitle + ", episodeId="
                + episodeId + ", episodeType=" + episodeType + ", originalLanguage=" + originalLanguage
                + ", episodeTypes=" + episodeTypes + ", type=" + movieType + ", seasonNumber=" + seasonNumber
                + ", episodeNumber=" + episodeNumber + ", positionMs=" + positionMs + ")";
    }

    /**
     * The order of the writes below defines the parcel layout. The reader behind CREATOR must
     * consume values in the same order and with the same types, or every later field is read from
     * the wrong bytes.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(movieId);
        parcel.writeString(movieTitle);
        parcel.writeString(episodeId);
        // A nullable Integer is written as a presence flag (0 absent, 1 present), followed by the
        // value only when present. For example, episodeType = 3 writes 1 then 3, while null writes
        // just 0.
        if (episodeType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(episodeType);
        }
        parcel.writeString(originalLanguage);
        List<EpisodeType> items = episodeTypes;
        // The list is prefixed with its size so the reader knows how many EpisodeType records
        // follow; each item then writes its own fields inline.
        int size = items.size();
        parcel.writeInt(size);
        for (EpisodeType item : items) {
            item.writeToParcel(parcel, flags);
        }
        // The enum is stored by its constant name rather than its ordinal, so reordering the
        // MovieType constants keeps existing parcels readable, but renaming a constant does not.
        parcel.writeString(movieType.name());
        // Uses the same flag-then-value scheme as episodeType, with writeFloat for the value.
        if (seasonNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(seasonNumber);
        }
        if (episodeNumber == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(episodeNumber);
        }
        parcel.writeLong(positionMs);
    }

    // Shared creator; the index selects which type it builds.
    public static final Creator<PlayerArgs> CREATOR = new ParcelCreator(7);
}
