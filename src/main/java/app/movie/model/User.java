/*
 * Immutable user profile with name, email, verification flag, an int gender code, avatar URL,
 * playlist list and last-login time. equals and hashCode use all seven fields in the same order,
 * and equals compares the strings and the list null-safely. Only playlists is null-checked on
 * entry, though hashCode dereferences the strings too.
 */
package app.movie.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class User {
   @NotNull
   public final String name;
   @NotNull
   public final String email;
   public final boolean isVerified;
   /**
    * Compared and hashed as a raw int, so any value is accepted here.
    */
   public final int gender;
   @NotNull
   public final String avatarUrl;
   @NotNull
   public final List playlists;
   public final long lastLoggedAt;

   public User(@NotNull String name, @NotNull String email, boolean isVerified, int gender, @NotNull String avatarUrl, @NotNull List playlists, long lastLoggedAt) {
      super();
      Intrinsics.checkNotNullParameter(playlists, "playlists");
      this.name = name;
      this.email = email;
      this.isVerified = isVerified;
      this.gender = gender;
      this.avatarUrl = avatarUrl;
      this.playlists = playlists;
      this.lastLoggedAt = lastLoggedAt;
   }

   @NotNull
   public String toString() {
      return "User(name=" + this.name + ", email=" + this.email + ", isVerified=" + this.isVerified + ", gender=" + this.gender + ", avatarUrl=" + this.avatarUrl + ", playlists=" + this.playlists + ", lastLoggedAt=" + this.lastLoggedAt + ")";
   }

   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      int verifiedHash;
      if (this.isVerified) {
         verifiedHash = 1231;
      } else {
         verifiedHash = 1237;
      }

      int result = this.name.hashCode();
      result = (result * 31 + this.email.hashCode()) * 31 + verifiedHash;
      result = (result * 31 + this.gender) * 31 + this.avatarUrl.hashCode();
      int playlistsHash = this.playlists.hashCode();
      // The trailing multiply makes room for lastLoggedAt, which is then added last with no
      // further multiply.
      result = (result * 31 + playlistsHash) * 31;
      long lastLogged = this.lastLoggedAt;
      // This is the same XOR of the high and low halves that Long.hashCode uses; for example,
      // lastLoggedAt = 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which narrows to 4.
      return result + (int)(lastLogged ^ lastLogged >>> 32);
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof User)) {
         return false;
      } else {
         User that = (User)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
         } else if (this.isVerified != that.isVerified) {
            return false;
         } else if (this.gender != that.gender) {
            return false;
         } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playlists, that.playlists)) {
            return false;
         } else {
            return this.lastLoggedAt == that.lastLoggedAt;
         }
      }
   }
}
