/*
 * Value holder for a generated code, a link and a QR code string, with equality, hashing and a
 * string form over all three fields.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

public final class CodeGenerate {
   public final String code;
   public final String link;
   public final String qrCode;

   public CodeGenerate(String code, String link, String qrCode) {
      this.code = code;
      this.link = link;
      this.qrCode = qrCode;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CodeGenerate)) {
         return false;
      } else {
         CodeGenerate other = (CodeGenerate)o;
         // Intrinsics.areEqual treats two nulls as equal, so each field compares without its own
         // null check.
         if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
         } else if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.qrCode, other.qrCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields combine in declaration order with multiplier 31. Example: code hash 1, link hash 2
      // and qrCode hash 3 give (1 * 31 + 2) * 31 + 3 = 1026.
      return this.qrCode.hashCode() + (this.code.hashCode() * 31 + this.link.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CodeGenerate(code=").append(this.code).append(", link=").append(this.link).append(", qrCode=");
      return builder.append(this.qrCode).append(")").toString();
   }
}
