/*
 * Holds a cast entry together with a list of related cast and a related-movies value, and gives
 * them value equality, hashing and a readable string. Two instances are equal when all three
 * fields are equal, and hashCode mixes the same three fields so equal instances hash alike.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;
import com.lanvibex.android.domain.model.Cast;

import java.util.List;

public final class CastDetail {
   public final Cast cast;
   public final List castsRelated;
   public final Object relateMovies;

   public CastDetail(Cast cast, List castsRelated, List relateMovies) {
      this.cast = cast;
      this.castsRelated = castsRelated;
      this.relateMovies = relateMovies;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CastDetail)) {
         return false;
      } else {
         CastDetail other = (CastDetail)o;
         if (!Intrinsics.areEqual(this.cast, other.cast)) {
            return false;
         } else if (!Intrinsics.areEqual(this.castsRelated, other.castsRelated)) {
            return false;
         } else {
            return this.relateMovies.equals(other.relateMovies);
         }
      }
   }

   @Override
   public final int hashCode() {
      Cast cast = this.cast;
      int relatedHash = 0;
      int castHash;
      if (cast == null) {
         castHash = 0;
      } else {
         castHash = cast.hashCode();
      }

      List related = this.castsRelated;
      if (related != null) {
         relatedHash = related.hashCode();
      }

      // A null cast or list counts as 0 here. Example: cast hash 2, list hash 3 and movies hash 5
      // give (2 * 31 + 3) * 31 + 5 = 2020.
      return this.relateMovies.hashCode() + (castHash * 31 + relatedHash) * 31;
   }

   @Override
   public final String toString() {
      return "CastDetail(cast=" + this.cast + ", castsRelated=" + this.castsRelated + ", relateMovies=" + this.relateMovies + ")";
   }
}
