/*
 * A titled pair of lists, data and continueList, compared and hashed by all three fields.
 */
package app.movie.model;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpecialList {
   public final String title;
   public final Object data;
   public final Object continueList;

   /**
    * No null checks are made, yet hashCode and equals call methods on all three fields, so each
    * argument must be non-null for them to work.
    */
   public SpecialList(String title, List data, List continueList) {
      super();
      this.title = title;
      this.data = data;
      this.continueList = continueList;
   }

   @NotNull
   public String toString() {
      return "SpecialList(title=" + this.title + ", data=" + this.data + ", continueList=" + this.continueList + ")";
   }

   public int hashCode() {
      // With title hash t, data hash d and continue hash c the result is (t * 31 + d) * 31 + c, so
      // the same two lists in swapped slots usually hash differently.
      return (this.title.hashCode() * 31 + this.data.hashCode()) * 31 + this.continueList.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpecialList)) {
         return false;
      } else {
         SpecialList that = (SpecialList)other;
         if (!this.title.equals(that.title)) {
            return false;
         } else if (!this.data.equals(that.data)) {
            return false;
         } else {
            return this.continueList.equals(that.continueList);
         }
      }
   }
}
