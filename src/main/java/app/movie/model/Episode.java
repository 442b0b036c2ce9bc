/*
 * Holds one episode of a movie's season in final fields: the ids that tie it to its movie and
 * season, its number, a name, an air date, an image path and a list of versions. equals compares
 * every field and hashCode folds every field, so two instances built from the same data compare
 * equal and hash alike. toString lists the fields in declaration order.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class Episode {

    public final String id;

    public final String movieId;

    public final String seasonId;

    /**
     * Stored as a float, so fractional numbers such as 1.5 can be held. equals and hashCode
     * compare it by bit pattern rather than with ==.
     */
    public final float episodeNumber;

    public final String name;

    public final String airDate;

    public final String imagePath;

    public final List versions;

    public Episode(String id, String movieId, String seasonId, float episodeNumber, String name, String airDate, String imagePath, List versions) {
        // Only versions is null-checked. Every other reference field may be null, and equals and
        // hashCode handle those nulls without throwing.
        Intrinsics.checkNotNullParameter(versions, "versions");
        this.id = id;
        this.movieId = movieId;
        this.seasonId = seasonId;
        this.episodeNumber = episodeNumber;
        this.name = name;
        this.airDate = airDate;
        this.imagePath = imagePath;
        this.versions = versions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode) obj;
        if (!Intrinsics.areEqual(this.id, episode.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieId, episode.movieId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonId, episode.seasonId)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This matches the
        // floatToIntBits value used in hashCode, so equal objects always get equal hashes.
        if (Float.compare(this.episodeNumber, episode.episodeNumber) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, episode.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.airDate, episode.airDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, episode.imagePath)) {
            return false;
        }
        return Intrinsics.areEqual(this.versions, episode.versions);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step, with a null
        // string counting as 0. Example: with all strings null, episodeNumber 0.0f and an empty
        // versions list (whose hash is 1), every step before the last yields 0, and 0*31 + 1 = 1.
        return this.versions.hashCode() + ((((Float.floatToIntBits(this.episodeNumber) + ((Objects.hashCode(this.id) * 31 + Objects.hashCode(this.movieId)) * 31 + Objects.hashCode(this.seasonId)) * 31) * 31 + Objects.hashCode(this.name)) * 31 + Objects.hashCode(this.airDate)) * 31 + Objects.hashCode(this.imagePath)) * 31;
    }

    public final String toString() {
        String id = this.id;
        String movieId = this.movieId;
        String seasonId = this.seasonId;
        float episodeNumber = this.episodeNumber;
        String name = this.name;
        String airDate = this.airDate;
        String imagePath = this.imagePath;
        List versions = this.versions;
        StringBuilder builder = new StringBuilder("Episode(id=").append(id).append(", movieId=").append(movieId).append(", seasonId=");
        builder.append(seasonId);
        builder.append(", episodeNumber=");
        builder.append(episodeNumber);
        builder.append(", name=");
        builder.append(name).append(", airDate=").append(airDate).append(", imagePath=");
        builder.append(imagePath);
        builder.append(", versions=");
        builder.append(versions);
        builder.append(")");
        return builder.toString();
    }
}
