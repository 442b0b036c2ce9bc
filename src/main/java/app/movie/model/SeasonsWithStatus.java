/*
 * Pairs a list of seasons with an optional status, compared and hashed by both fields.
 */
package app.movie.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SeasonsWithStatus {
   public final Object seasons;
   public final MovieStatus status;

   public SeasonsWithStatus(@NotNull List seasons, @Nullable MovieStatus status) {
      super();
      this.seasons = seasons;
      this.status = status;
   }

   @NotNull
   public String toString() {
      return "SeasonsWithStatus(seasons=" + this.seasons + ", status=" + this.status + ")";
   }

   public int hashCode() {
      int result = this.seasons.hashCode();
      // A null status adds 0 to the hash, matching equals, where two null statuses compare equal
      // and the seasons are compared with the list's own equals.
      int statusHash = 0;
      if (this.status != null) {
         statusHash = this.status.hashCode();
      }

      return result * 31 + statusHash;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeasonsWithStatus)) {
         return false;
      } else {
         SeasonsWithStatus that = (SeasonsWithStatus)other;
         return !this.seasons.equals(that.seasons) ? false : Intrinsics.areEqual(this.status, that.status);
      }
   }
}
