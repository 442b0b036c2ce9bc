/*
 * Immutable value holding an open flag, a list, a schedule number and a times count. toString,
 * equals and hashCode all read the same four fields in declaration order, so two configs built
 * from equal arguments compare equal and hash alike.
 */
package app.movie.model;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConfig {
   public final boolean isOpen;
   @NotNull
   public final Object list;
   public final long schedule;
   public final int times;

   public AppConfig(boolean isOpen, @NotNull List list, long schedule, int times) {
      super();
      this.isOpen = isOpen;
      // The list is kept by reference, not copied here, so later changes to the caller's list show
      // up in equals, hashCode and toString.
      this.list = list;
      this.schedule = schedule;
      this.times = times;
   }

   @NotNull
   public String toString() {
      return "AppConfig(isOpen=" + this.isOpen + ", list=" + this.list + ", schedule=" + this.schedule + ", times=" + this.times + ")";
   }

   public int hashCode() {
      int openHash;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag
      // hashes as a boxed Boolean would.
      if (this.isOpen) {
         openHash = 1231;
      } else {
         openHash = 1237;
      }

      int result = openHash * 31;
      int listHash = this.list.hashCode();
      result = (result + listHash) * 31;
      int scheduleHash = Long.hashCode(this.schedule);
      return (result + scheduleHash) * 31 + this.times;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppConfig)) {
         return false;
      } else {
         AppConfig that = (AppConfig)other;
         if (this.isOpen != that.isOpen) {
            return false;
         } else if (!this.list.equals(that.list)) {
            return false;
         } else if (this.schedule != that.schedule) {
            return false;
         } else {
            return this.times == that.times;
         }
      }
   }
}
