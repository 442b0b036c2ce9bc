/*
 * One playable link with its type, the qualities it offers and a mutable selected flag, with
 * equality and hashing over all four fields.
 */
package app.movie.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreamLink {
   @NotNull
   public final List availableQualities;
   @NotNull
   public final String link;
   @NotNull
   public final String type;
   /**
    * Mutable and included in equals and hashCode, so selecting a link changes its hash and makes
    * it unequal to an otherwise identical unselected link.
    */
   public boolean isSelected;

   public StreamLink(@NotNull List availableQualities, @NotNull String link, @NotNull String type, boolean isSelected) {
      super();
      // Only the quality list is checked on entry; link and type are dereferenced unchecked by
      // hashCode, so they must be non-null.
      Intrinsics.checkNotNullParameter(availableQualities, "availableQualities");
      this.availableQualities = availableQualities;
      this.link = link;
      this.type = type;
      this.isSelected = isSelected;
   }

   @NotNull
   public String toString() {
      return "StreamLink(availableQualities=" + this.availableQualities + ", link=" + this.link + ", type=" + this.type + ", isSelected=" + this.isSelected + ")";
   }

   public int hashCode() {
      int result = this.availableQualities.hashCode();
      result = (result * 31 + this.link.hashCode()) * 31 + this.type.hashCode();
      // Selection adds 1231 when selected and 1237 otherwise, so toggling isSelected shifts the
      // hash by exactly 6 while every other field stays the same.
      return result * 31 + (this.isSelected ? 1231 : 1237);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamLink)) {
         return false;
      } else {
         StreamLink that = (StreamLink)other;
         if (!Intrinsics.areEqual(this.availableQualities, that.availableQualities)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            return this.isSelected == that.isSelected;
         }
      }
   }
}
