/*
 * Immutable season record from a source with identifiers, name, air date, an int episode count, a
 * float season number and its episode list. hashCode and equals walk the same seven fields in
 * declaration order, so records that compare equal also hash alike.
 */
package app.movie.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceSeason {
   @NotNull
   public final String id;
   @NotNull
   public final String movieId;
   @NotNull
   public final String name;
   @NotNull
   public final String airDate;
   public final int episodeCount;
   public final float seasonNumber;
   @NotNull
   public final List episodes;

   public SourceSeason(float seasonNumber, int episodeCount, @NotNull String id, @NotNull String movieId, @NotNull String name, @NotNull String airDate, @NotNull List episodes) {
      super();
      // Only episodes is checked on entry; a null string is not caught here and would fail only
      // when hashCode dereferences it, since equals compares the strings null-safely.
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      this.id = id;
      this.movieId = movieId;
      this.name = name;
      this.airDate = airDate;
      this.episodeCount = episodeCount;
      this.seasonNumber = seasonNumber;
      this.episodes = episodes;
   }

   @NotNull
   public String toString() {
      return "SourceSeason(id=" + this.id + ", movieId=" + this.movieId + ", name=" + this.name + ", airDate=" + this.airDate + ", episodeCount=" + this.episodeCount + ", seasonNumber=" + this.seasonNumber + ", episodes=" + this.episodes + ")";
   }

   public int hashCode() {
      int result = this.id.hashCode();
      result = (result * 31 + this.movieId.hashCode()) * 31 + this.name.hashCode();
      // The int count is added as its own value and the float through floatToIntBits, which keeps
      // the hash consistent with Float.compare in equals, including the split between 0.0 and
      // -0.0.
      return (((result * 31 + this.airDate.hashCode()) * 31 + this.episodeCount) * 31 + Float.floatToIntBits(this.seasonNumber)) * 31 + this.episodes.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceSeason)) {
         return false;
      } else {
         SourceSeason that = (SourceSeason)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.movieId, that.movieId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.airDate, that.airDate)) {
            return false;
         } else if (this.episodeCount != that.episodeCount) {
            return false;
         } else if (Float.compare(this.seasonNumber, that.seasonNumber) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.episodes, that.episodes);
         }
      }
   }
}
