/*
 * Language code and display name for one subtitle option, compared and hashed by both fields.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Subtitle {
   @NotNull
   public final String langCode;
   @NotNull
   public final String lang;

   public Subtitle(@NotNull String langCode, @NotNull String lang) {
      super();
      this.langCode = langCode;
      this.lang = lang;
   }

   @NotNull
   public String toString() {
      return "Subtitle(langCode=" + this.langCode + ", lang=" + this.lang + ")";
   }

   public int hashCode() {
      // For code c and name n the hash is c.hashCode() * 31 + n.hashCode(); equals compares the
      // same two strings null-safely, but this method needs both to be non-null.
      return this.langCode.hashCode() * 31 + this.lang.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Subtitle)) {
         return false;
      } else {
         Subtitle that = (Subtitle)other;
         if (!Intrinsics.areEqual(this.langCode, that.langCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lang, that.lang);
         }
      }
   }
}
