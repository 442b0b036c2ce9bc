/*
 * Describes one episode from a source: identifiers, episode number, name and versions fixed at
 * construction, plus a stream list, detail flag, playback position, headers, optional list and
 * optional config that can be reassigned afterwards. The constructor applies per-bit defaults from
 * a mask, null-checks versions, and starts the reassignable collections as Kotlin empty
 * collections. equals and hashCode cover all twelve fields, including the reassignable ones, so
 * their results change whenever one of those is set.
 */
package app.movie.model;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceEpisode {
   @NotNull
   public final String id;
   @NotNull
   public final String movieId;
   @NotNull
   public final String seasonId;
   public final float episodeNumber;
   @NotNull
   public final String name;
   @NotNull
   public final List versions;
   /**
    * Starts as the empty list from CollectionsKt.emptyList(), which does not support adding, so
    * streams are stored by assigning a new list.
    */
   @NotNull
   public List sourceStreams;
   public boolean hasDetail;
   public long positionMs;
   @NotNull
   public Map headers;
   @NotNull
   public List optionalList;
   @Nullable
   public OptionalConfig config;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public SourceEpisode(float episodeNumber, int defaultsMask, String id, String movieId, String seasonId, String name, List versions) {
      super();
      // For example, a mask of 33 (1 + 32) resets id to "" and versions to an empty list while
      // every other argument is kept as passed.
      if ((defaultsMask & 1) != 0) {
         id = "";
      }

      if ((defaultsMask & 2) != 0) {
         movieId = "";
      }

      if ((defaultsMask & 4) != 0) {
         seasonId = "";
      }

      // Bit 8 resets the primitive episodeNumber to 0.0; a caller setting this bit still passes a
      // float, which is then ignored.
      if ((defaultsMask & 8) != 0) {
         episodeNumber = 0.0F;
      }

      if ((defaultsMask & 16) != 0) {
         name = "";
      }

      if ((defaultsMask & 32) != 0) {
         versions = CollectionsKt.emptyList();
      }

      // Runs after the defaults, so a null versions argument is accepted when bit 32 is set and
      // rejected otherwise.
      Intrinsics.checkNotNullParameter(versions, "versions");
      this.id = id;
      this.movieId = movieId;
      this.seasonId = seasonId;
      this.episodeNumber = episodeNumber;
      this.name = name;
      this.versions = versions;
      // These are set here, not from arguments, so every new episode starts with no streams, no
      // headers and an empty optional list, while hasDetail, positionMs and config keep the field
      // defaults false, 0 and null.
      this.sourceStreams = CollectionsKt.emptyList();
      this.headers = MapsKt.emptyMap();
      this.optionalList = CollectionsKt.emptyList();
   }

   @NotNull
   public String toString() {
      return "SourceEpisode(id=" + this.id + ", movieId=" + this.movieId + ", seasonId=" + this.seasonId + ", episodeNumber=" + this.episodeNumber + ", name=" + this.name + ", versions=" + this.versions + ", sourceStreams=" + this.sourceStreams + ", hasDetail=" + this.hasDetail + ", positionMs=" + this.positionMs + ", headers=" + this.headers + ", optionalList=" + this.optionalList + ", config=" + this.config + ")";
   }

   public int hashCode() {
      int result = this.id.hashCode();
      result = (result * 31 + this.movieId.hashCode()) * 31 + this.seasonId.hashCode();
      // floatToIntBits hashes the float by its bit pattern, consistent with Float.compare in
      // equals: 0.0 and -0.0 hash and compare as different, and NaN equals NaN.
      result = (result * 31 + Float.floatToIntBits(this.episodeNumber)) * 31 + this.name.hashCode();
      result = (((result * 31 + this.versions.hashCode()) * 31 + this.sourceStreams.hashCode()) * 31 + (this.hasDetail ? 1231 : 1237)) * 31;
      int positionHash = Long.hashCode(this.positionMs);
      result = ((result + positionHash) * 31 + this.headers.hashCode()) * 31 + this.optionalList.hashCode();
      // A null config contributes 0, matching the null-safe comparison of config in equals.
      int configHash = 0;
      if (this.config != null) {
         configHash = this.config.hashCode();
      }

      return result * 31 + configHash;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceEpisode)) {
         return false;
      } else {
         SourceEpisode that = (SourceEpisode)other;
         if (!this.id.equals(that.id)) {
            return false;
         } else if (!this.movieId.equals(that.movieId)) {
            return false;
         } else if (!this.seasonId.equals(that.seasonId)) {
            return false;
         } else if (Float.compare(this.episodeNumber, that.episodeNumber) != 0) {
            return false;
         } else if (!this.name.equals(that.name)) {
            return false;
         } else if (!this.versions.equals(that.versions)) {
            return false;
         } else if (!this.sourceStreams.equals(that.sourceStreams)) {
            return false;
         } else if (this.hasDetail != that.hasDetail) {
            return false;
         } else if (this.positionMs != that.positionMs) {
            return false;
         } else if (!this.headers.equals(that.headers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.optionalList, that.optionalList)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.config, that.config);
         }
      }
   }
}
