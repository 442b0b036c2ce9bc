package app.movie.model;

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
         if (!g7.i_2.b(this.code, other.code)) {
            return false;
         } else if (!g7.i_2.b(this.link, other.link)) {
            return false;
         } else {
            return g7.i_2.b(this.qrCode, other.qrCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls hashCode on code and qrCode directly. Both must be non-null before an
      // instance is hashed, for example as a map key or set member.
      return this.qrCode.hashCode() + e0.b0_2.f(this.code.hashCode() * 31, 31, this.link);
   }

   @Override
   public final String toString() {
      StringBuilder builder = e0.b0_2.k("CodeGenerate(code=", this.code, ", link=", this.link, ", qrCode=");
      return C0.w_2.s(builder, this.qrCode, ")");
   }
}
