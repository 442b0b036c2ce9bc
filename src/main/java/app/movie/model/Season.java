/*
 * Immutable record of one season: identifiers, name, air date, poster path, an optional episode
 * count and season number, its episode list and its episode type list. equals and hashCode cover
 * all nine fields in declaration order, and the two nullable numbers are handled null-safely so a
 * missing value only matches another missing one. Only episodes is checked for null on entry; the
 * other arguments marked non-null are dereferenced without checks by hashCode and equals, so they
 * must be non-null for those methods to work.
 */
package app.movie.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Season {
   public final String seasonId;
   public final String movieId;
   public final String name;
   public final String airDate;
   public final String posterPath;
   public final Integer episodeCount;
   public final Float seasonNumber;
   public final List episodes;
   public final ArrayList episodeTypes;

   public Season(@NotNull String seasonId, @NotNull String movieId, @NotNull String name, @NotNull String airDate, @NotNull String posterPath, @Nullable Integer episodeCount, @Nullable Float seasonNumber, @NotNull List episodes, @NotNull ArrayList episodeTypes) {
      super();
      // Throws at once, naming the episodes parameter, if it is null, before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      this.seasonId = seasonId;
      this.movieId = movieId;
      this.name = name;
      this.airDate = airDate;
      this.posterPath = posterPath;
      this.episodeCount = episodeCount;
      this.seasonNumber = seasonNumber;
      this.episodes = episodes;
      this.episodeTypes = episodeTypes;
   }

   @NotNull
   public String toString() {
      return "Season(id=" + this.seasonId + ", movieId=" + this.movieId + ", name=" + this.name + ", airDate=" + this.airDate + ", posterPath=" + this.posterPath + ", episodeCount=" + this.episodeCount + ", seasonNumber=" + this.seasonNumber + ", episodes=" + this.episodes + ", episodeTypes=" + this.episodeTypes + ")";
   }

   public int hashCode() {
      int result = this.seasonId.hashCode();
      result = (result * 31 + this.movieId.hashCode()) * 31 + this.name.hashCode();
      result = (result * 31 + this.airDate.hashCode()) * 31 + this.posterPath.hashCode();
      // A null episodeCount or seasonNumber adds 0 to the hash, which matches equals, where two
      // nulls compare equal.
      int seasonNumberHash = 0;
      int episodeCountHash;
      if (this.episodeCount == null) {
         episodeCountHash = 0;
      } else {
         episodeCountHash = this.episodeCount.hashCode();
      }

      // Each step multiplies the running value by 31 before adding the next field, so field order
      // matters: swapping the name and airDate values generally gives a different hash.
      result = (result * 31 + episodeCountHash) * 31;
      if (this.seasonNumber != null) {
         seasonNumberHash = this.seasonNumber.hashCode();
      }

      result = (result + seasonNumberHash) * 31;
      return (result + this.episodes.hashCode()) * 31 + this.episodeTypes.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Season)) {
         return false;
      } else {
         Season that = (Season)other;
         if (!this.seasonId.equals(that.seasonId)) {
            return false;
         } else if (!this.movieId.equals(that.movieId)) {
            return false;
         } else if (!this.name.equals(that.name)) {
            return false;
         } else if (!this.airDate.equals(that.airDate)) {
            return false;
         } else if (!this.posterPath.equals(that.posterPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodeCount, that.episodeCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.seasonNumber, that.seasonNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.episodes, that.episodes)) {
            return false;
         } else {
            return this.episodeTypes.equals(that.episodeTypes);
         }
      }
   }
}
