/*
 * Holds the state of one movie: a playlist list, a favorite flag, and six boxed values (season
 * number, episode number, version, time, duration and updatedAt). Every field takes part in equals
 * and hashCode. The boxed fields compare null-safely, so two statuses with the same flag and
 * playlists and all six values null are equal. toString prints the fields in declaration order.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MovieStatus {

    public final List playlists;

    public final boolean isFavorite;

    /**
     * Boxed like episodeNumber, time and duration, so it can be null. equals then goes through
     * Float.equals on the boxed values.
     */
    public final Float seasonNumber;

    public final Float episodeNumber;

    public final Integer version;

    public final Float time;

    public final Float duration;

    /**
     * A Long rather than a long, so it can also be null. When present, its hash is Long.hashCode.
     */
    public final Long updatedAt;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public MovieStatus(List playlists, boolean isFavorite, Float seasonNumber, Float episodeNumber, Integer version, Float time, Float duration, Long updatedAt) {
        this.playlists = playlists;
        this.isFavorite = isFavorite;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.version = version;
        this.time = time;
        this.duration = duration;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieStatus)) {
            return false;
        }
        MovieStatus movieStatus = (MovieStatus) obj;
        if (!Intrinsics.areEqual(this.playlists, movieStatus.playlists)) {
            return false;
        }
        if (this.isFavorite != movieStatus.isFavorite) {
            return false;
        }
        // Float.equals compares bit patterns, so 0.0f and -0.0f count as different and NaN equals
        // NaN.
        if (!Intrinsics.areEqual(this.seasonNumber, movieStatus.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeNumber, movieStatus.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, movieStatus.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, movieStatus.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, movieStatus.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, movieStatus.updatedAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts the fold with playlists and the favorite flag. Example: an empty playlist list
        // with isFavorite true gives (1*31 + 1231)*31 = 39122.
        int hashCode = ((this.playlists.hashCode() * 31) + (this.isFavorite ? 1231 : 1237)) * 31;
        Float seasonNumber = this.seasonNumber;
        int updatedAtHash = 0;
        // From here, each boxed field adds 0 when null and its own hash otherwise. The running
        // total is then multiplied by 31 again, and int overflow simply wraps.
        int hashCode2 = (hashCode + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
        Float episodeNumber = this.episodeNumber;
        int hashCode3 = (hashCode2 + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
        Integer version = this.version;
        int hashCode4 = (hashCode3 + (version == null ? 0 : version.hashCode())) * 31;
        Float time = this.time;
        int hashCode5 = (hashCode4 + (time == null ? 0 : time.hashCode())) * 31;
        Float duration = this.duration;
        int hashCode6 = (hashCode5 + (duration == null ? 0 : duration.hashCode())) * 31;
        Long updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        // updatedAt is added last, with no trailing multiply, matching how each of the other model
        // classes ends its fold.
        return hashCode6 + updatedAtHash;
    }

    public final String toString() {
        List playlists = this.playlists;
        boolean isFavorite = this.isFavorite;
        Float seasonNumber = this.seasonNumber;
        Float episodeNumber = this.episodeNumber;
        Integer version = this.version;
        Float time = this.time;
        Float duration = this.duration;
        Long updatedAt = this.updatedAt;
        StringBuilder builder = new StringBuilder("MovieStatus(playlists=");
        builder.append(playlists);
        builder.append(", isFavorite=");
        builder.append(isFavorite);
        builder.append(", seasonNumber=");
        builder.append(seasonNumber);
        builder.append(", episodeNumber=");
        builder.append(episodeNumber);
        builder.append(", version=");
        builder.append(version);
        builder.append(", time=");
        builder.append(time);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(")");
        return builder.toString();
    }
}
