/*
 * Immutable genre record of four fields with only id required non-null; equals, hashCode and
 * toString cover all four in the same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;


public final class GenreEntity {

    public final String id;

    /**
     * Boxed Boolean, so there are three states: true, false and null. In the hash these contribute
     * 1231, 1237 and 0.
     */
    public final Boolean isAttribute;

    public final String name;

    public final String slug;

    public GenreEntity(String id, String name, String slug, Boolean isAttribute) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.isAttribute = isAttribute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreEntity)) {
            return false;
        }
        GenreEntity genreEntity = (GenreEntity) obj;
        return Intrinsics.areEqual(this.id, genreEntity.id) && Intrinsics.areEqual(this.name, genreEntity.name) && Intrinsics.areEqual(this.slug, genreEntity.slug) && Intrinsics.areEqual(this.isAttribute, genreEntity.isAttribute);
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) with the other three fields null gives ((97*31)*31)*31 =
        // 2889727.
        int withId = this.id.hashCode() * 31;
        String name = this.name;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String slug = this.slug;
        int withSlug = (withName + (slug == null ? 0 : slug.hashCode())) * 31;
        Boolean isAttribute = this.isAttribute;
        return withSlug + (isAttribute != null ? isAttribute.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Concatenating the builder with + calls its toString, so the output has the same shape as
        // the other entities' output.
        return new StringBuilder("GenreEntity(id=").append(this.id).append(", name=").append(this.name).append(", slug=") + this.slug + ", isAttribute=" + this.isAttribute + ")";
    }
}
