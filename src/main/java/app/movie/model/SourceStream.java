/*
 * Holds what is needed to play one episode stream: its episode type, optional intro and outro time
 * pairs, stream links, preview info and a subtitle list. Only the two time pairs may be null.
 * equals and hashCode cover all six fields, and null pairs are handled so that two missing pairs
 * match.
 */
package app.movie.model;

import kotlin.Pair;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourceStream {
   @NotNull
   public final EpisodeType episodeType;
   /**
    * A Kotlin Pair compares by value, so two streams with the same intro bounds are equal even
    * when the pairs are different objects.
    */
   @Nullable
   public final Pair introTime;
   @Nullable
   public final Pair outroTime;
   @NotNull
   public final ArrayList streamLinks;
   @NotNull
   public final PreviewInfo preview;
   @NotNull
   public final ArrayList subs;

   public SourceStream(@NotNull EpisodeType episodeType, @Nullable Pair introTime, @Nullable Pair outroTime, @NotNull ArrayList streamLinks, @NotNull PreviewInfo preview, @NotNull ArrayList subs) {
      super();
      this.episodeType = episodeType;
      this.introTime = introTime;
      this.outroTime = outroTime;
      // The link and subtitle lists are kept by reference, so later edits to them change this
      // stream's equality and hash.
      this.streamLinks = streamLinks;
      this.preview = preview;
      this.subs = subs;
   }

   @NotNull
   public String toString() {
      return "SourceStream(episodeType=" + this.episodeType + ", introTime=" + this.introTime + ", outroTime=" + this.outroTime + ", streamLinks=" + this.streamLinks + ", preview=" + this.preview + ", subs=" + this.subs + ")";
   }

   public int hashCode() {
      int result = this.episodeType.hashCode();
      // A null intro or outro pair adds 0 to the hash, matching the null-safe checks in equals.
      int outroHash = 0;
      int introHash;
      if (this.introTime == null) {
         introHash = 0;
      } else {
         introHash = this.introTime.hashCode();
      }

      result = (result * 31 + introHash) * 31;
      if (this.outroTime != null) {
         outroHash = this.outroTime.hashCode();
      }

      result = (result + outroHash) * 31;
      int streamLinksHash = this.streamLinks.hashCode();
      // Adding streamLinksHash to result in either order gives the same sum, so the fold is still
      // result * 31 + next field, continued through preview and subs.
      return ((streamLinksHash + result) * 31 + this.preview.hashCode()) * 31 + this.subs.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SourceStream)) {
         return false;
      } else {
         SourceStream that = (SourceStream)other;
         if (!this.episodeType.equals(that.episodeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.introTime, that.introTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outroTime, that.outroTime)) {
            return false;
         } else if (!this.streamLinks.equals(that.streamLinks)) {
            return false;
         } else if (!this.preview.equals(that.preview)) {
            return false;
         } else {
            return this.subs.equals(that.subs);
         }
      }
   }
}
