/*
 * Parcelable record of a director with four required strings: id, slug, name and original name.
 * Its CREATOR is the shared ParcelCreator built with kind 1, which reads the four strings back in
 * the same order writeToParcel writes them, so the two sides must change together. Equality,
 * hashing and toString cover all four fields.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class Director implements Parcelable {
   /**
    * Kind 1 selects the Director branch in ParcelCreator; any other number would build a different
    * type under this name.
    */
   public static final Parcelable.Creator<Director> CREATOR = new ParcelCreator(1);
   public final String id;
   public final String slug;
   public final String name;
   public final String originalName;

   public Director(String id, String slug, String name, String originalName) {
      // Every field must be non-null, so a parcel holding a null string for any of them fails here
      // while being read back.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(slug, "slug");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(originalName, "originalName");
      this.id = id;
      this.slug = slug;
      this.name = name;
      this.originalName = originalName;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Director)) {
         return false;
      } else {
         Director other = (Director)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.slug, other.slug)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.originalName, other.originalName);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: field hashes 1, 2, 3 and 4 in declaration order give ((1 * 31 + 2) * 31 + 3) * 31
      // + 4 = 31810.
      return this.originalName.hashCode() + ((this.id.hashCode() * 31 + this.slug.hashCode()) * 31 + this.name.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Director(id=").append(this.id).append(", slug=").append(this.slug).append(", name=");
      builder.append(this.name);
      builder.append(", originalName=");
      builder.append(this.originalName);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.id);
      dest.writeString(this.slug);
      dest.writeString(this.name);
      dest.writeString(this.originalName);
   }
}
