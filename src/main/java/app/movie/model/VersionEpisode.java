/*
 * Value pair of an int type and a thumbnail string with equality, hashing and a string form; the
 * constructor takes the thumbnail first even though type is declared first.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

public final class VersionEpisode {
   public final int type;
   public final String thumbnail;

   public VersionEpisode(String thumbnail, int type) {
      this.type = type;
      this.thumbnail = thumbnail;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof VersionEpisode)) {
         return false;
      } else {
         VersionEpisode other = (VersionEpisode)o;
         if (this.type != other.type) {
            return false;
         } else {
            return Intrinsics.areEqual(this.thumbnail, other.thumbnail);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: type 2 and thumbnail hash 7 give 2 * 31 + 7 = 69.
      return this.thumbnail.hashCode() + this.type * 31;
   }

   @Override
   public final String toString() {
      return "VersionEpisode(type=" + this.type + ", thumbnail=" + this.thumbnail + ")";
   }
}
