/*
 * One loaded subtitle track with a language code, language name, source URL and a reassignable
 * TreeMap of cues. Equality and hashing cover all four fields, including the current cue map, and
 * toString labels the object Sub.
 */
package app.movie.model;

import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Subtitles {
   public final String langCode;
   public final String langName;
   public final String url;
   /**
    * Not final and part of equals and hashCode, so assigning a different map or changing the
    * current map's entries changes both results; map equality compares entries, not the TreeMap's
    * ordering.
    */
   public TreeMap cues;

   public Subtitles(String langCode, String langName, String url, TreeMap cues) {
      super();
      this.langCode = langCode;
      this.langName = langName;
      this.url = url;
      this.cues = cues;
   }

   @NotNull
   public String toString() {
      return "Sub(langCode=" + this.langCode + ", langName=" + this.langName + ", url=" + this.url + ", cues=" + this.cues + ")";
   }

   public int hashCode() {
      // Every field is dereferenced here without a null check, so all four must be non-null to
      // hash, while equals compares them null-safely.
      return ((this.langCode.hashCode() * 31 + this.langName.hashCode()) * 31 + this.url.hashCode()) * 31 + this.cues.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Subtitles)) {
         return false;
      } else {
         Subtitles that = (Subtitles)other;
         if (!Intrinsics.areEqual(this.langCode, that.langCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.langName, that.langName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cues, that.cues);
         }
      }
   }
}
