/*
 * Holds one item of movie detail data: an ItemType tag, the movie, and optionally a season, a cast
 * list and a related-movie list. The constructor takes a bit mask that can force any of the three
 * optional parts to null whatever arguments are passed. equals and hashCode then cover all five
 * fields.
 */
package app.movie.model;

import com.lanvibex.android.domain.model.Movie;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemMovieDetail {
    public final ItemType type;
    public final Movie movie;
    public final Season season;
    public final List casts;
    public final List relateMovies;

    public ItemMovieDetail(ItemType itemType, Movie movie, Season season, List casts, List relateMovies, int defaultsMask) {
        Season resolvedSeason;
        List resolvedCasts;
        List resolvedRelateMovies;
        // movie must be non-null; hashCode calls movie.hashCode() without a check.
        Intrinsics.checkNotNullParameter(movie, "movie");
        // Bits set in defaultsMask leave the matching parameter at its default of null.
        if ((defaultsMask & 4) != 0) {
            resolvedSeason = null;
        } else {
            resolvedSeason = season;
        }
        if ((defaultsMask & 8) != 0) {
            resolvedCasts = null;
        } else {
            resolvedCasts = casts;
        }
        if ((defaultsMask & 16) != 0) {
            resolvedRelateMovies = null;
        } else {
            resolvedRelateMovies = relateMovies;
        }
        this.type = itemType;
        this.movie = movie;
        this.season = resolvedSeason;
        this.casts = resolvedCasts;
        this.relateMovies = resolvedRelateMovies;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemMovieDetail)) {
            return false;
        }
        ItemMovieDetail itemMovieDetail = (ItemMovieDetail) obj;
        // Comparing with != is enough because each enum constant exists once.
        if (this.type != itemMovieDetail.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movie, itemMovieDetail.movie)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, itemMovieDetail.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.casts, itemMovieDetail.casts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relateMovies, itemMovieDetail.relateMovies)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // type and movie are hashed directly. season, casts and relateMovies each add 0 when null
        // before the next multiply by 31.
        int hashCode = (this.movie.hashCode() + (this.type.hashCode() * 31)) * 31;
        Season season = this.season;
        int relateHash = 0;
        int hashCode2 = (hashCode + (season == null ? 0 : season.hashCode())) * 31;
        List casts = this.casts;
        int hashCode3 = (hashCode2 + (casts == null ? 0 : casts.hashCode())) * 31;
        List relateMovies = this.relateMovies;
        if (relateMovies != null) {
            relateHash = relateMovies.hashCode();
        }
        return hashCode3 + relateHash;
    }

    public final String toString() {
        return "ItemMovieDetail(type=" + this.type + ", movie=" + this.movie + ", season=" + this.season + ", casts=" + this.casts + ", relateMovies=" + this.relateMovies
                + ")";
    }
}
