package app.movie.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class Director implements Parcelable {
   /**
    * This CREATOR is the kind 1 ParcelCreator. Its reads must keep matching writeToParcel below.
    */
   public static final Parcelable.Creator<Director> CREATOR = new ParcelCreator(1);
   public final String id;
   public final String slug;
   public final String name;
   public final String originalName;

   public Director(String id, String slug, String name, String originalName) {
      g7.i_2.f(id, "id");
      g7.i_2.f(slug, "slug");
      g7.i_2.f(name, "name");
      g7.i_2.f(originalName, "originalName");
      this.id = id;
      this.slug = slug;
      this.name = name;
      this.originalName = originalName;
   }

   @Override
   public final int describeContents() {
      // Returning 0 declares no file descriptors in the parcelled contents; only strings are
      // written.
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
         if (!g7.i_2.b(this.id, other.id)) {
            return false;
         } else if (!g7.i_2.b(this.slug, other.slug)) {
            return false;
         } else if (!g7.i_2.b(this.name, other.name)) {
            return false;
         } else {
            return g7.i_2.b(this.originalName, other.originalName);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.originalName.hashCode() + e0.b0_2.f(e0.b0_2.f(this.id.hashCode() * 31, 31, this.slug), 31, this.name);
   }

   @Override
   public final String toString() {
      StringBuilder builder = e0.b0_2.k("Director(id=", this.id, ", slug=", this.slug, ", name=");
      builder.append(this.name);
      builder.append(", originalName=");
      builder.append(this.originalName);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      g7.i_2.f(dest, "dest");
      // The write order must stay id, slug, name, originalName, which is the order ParcelCreator
      // kind 1 reads. The constructor takes the same order.
      dest.writeString(this.id);
      dest.writeString(this.slug);
      dest.writeString(this.name);
      dest.writeString(this.originalName);
   }
}
