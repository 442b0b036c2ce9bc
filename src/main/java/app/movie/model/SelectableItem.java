/*
 * Wraps any non-null value together with a mutable selected flag, with equality and hashing
 * covering both.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectableItem {
   @NotNull
   public final Object value;
   /**
    * Mutable and part of equals and hashCode, so flipping it changes both results; an item stored
    * in a hash set or used as a map key is then no longer found under its old hash.
    */
   public boolean selected;

   public SelectableItem(@NotNull Object value, boolean selected) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
      this.selected = selected;
   }

   @NotNull
   public String toString() {
      return "SelectableItem(value=" + this.value + ", selected=" + this.selected + ")";
   }

   // Combines the value's hash code with the selection flag, matching equals.
   public int hashCode() {
      int valueHash = this.value.hashCode();
      int selectedHash;
      if (this.selected) {
         selectedHash = 1231;
      } else {
         selectedHash = 1237;
      }

      return valueHash * 31 + selectedHash;
   }

   public boolean equals(@Nullable Object other) {
      // There is no identity shortcut, but an item still equals itself because its own value and
      // flag always match.
      if (other instanceof SelectableItem) {
         SelectableItem that = (SelectableItem)other;
         return Intrinsics.areEqual(this.value, that.value) && this.selected == that.selected;
      } else {
         return false;
      }
   }
}
