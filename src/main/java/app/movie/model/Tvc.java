/*
 * Immutable description of one media item with an optional skip value, a link, a runtime, a MIME
 * type and an image flag. skip, link and mimeType may be null, and hashCode maps each null to 0,
 * so it agrees with the null-safe equals.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Tvc {
   public final Long skip;
   public final String link;
   public final long runtime;
   public final String mimeType;
   public final boolean isImg;

   public Tvc(Long skip, String link, long runtime, String mimeType, boolean isImg) {
      super();
      this.skip = skip;
      this.link = link;
      this.runtime = runtime;
      this.mimeType = mimeType;
      this.isImg = isImg;
   }

   @NotNull
   public String toString() {
      return "Tvc(skip=" + this.skip + ", link=" + this.link + ", runtime=" + this.runtime + ", mimeType=" + this.mimeType + ", isImg=" + this.isImg + ")";
   }

   public int hashCode() {
      int mimeTypeHash = 0;
      // Reused first for skip and then for link, holding 0 for a null field or that field's own
      // hash.
      int fieldHash;
      if (this.skip == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.skip.hashCode();
      }

      int result = fieldHash * 31;
      if (this.link == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.link.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Long.hashCode XORs the high and low 32 bits, so runtimes that differ only above bit 31
      // still change the hash.
      int runtimeHash = Long.hashCode(this.runtime);
      if (this.mimeType != null) {
         mimeTypeHash = this.mimeType.hashCode();
      }

      int imgHash;
      if (this.isImg) {
         imgHash = 1231;
      } else {
         imgHash = 1237;
      }

      // For example, null skip, link and mimeType with a runtime of 0 and isImg true give ((0 + 0)
      // * 31 + 0) * 31 + 1231, so such a Tvc hashes to 1231.
      return ((result + runtimeHash) * 31 + mimeTypeHash) * 31 + imgHash;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Tvc)) {
         return false;
      } else {
         Tvc that = (Tvc)other;
         // Intrinsics.areEqual treats two null skips as equal and otherwise compares the boxed
         // Long values with equals, not by reference.
         if (!Intrinsics.areEqual(this.skip, that.skip)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
         } else if (this.runtime != that.runtime) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else {
            return this.isImg == that.isImg;
         }
      }
   }
}
