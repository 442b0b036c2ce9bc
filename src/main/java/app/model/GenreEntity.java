package app.model;

import g7.i_2;

import text.ObjectHelper;

public final class GenreEntity {

    public final String id;

    public final Boolean isAttribute;

    public final String name;

    public final String slug;

    /**
     * id is the only field hashCode reads without a null check.
     */
    public GenreEntity(String id, String name, String slug, Boolean isAttribute) {
        i_2.f(id, "id");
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
        return i_2.b(this.id, genreEntity.id) && i_2.b(this.name, genreEntity.name) && i_2.b(this.slug, genreEntity.slug) && i_2.b(this.isAttribute, genreEntity.isAttribute);
    }

    /**
     * With id "a" and the rest null: ((97 * 31 + 0) * 31 + 0) * 31 + 0 = 2889727. At the last step
     * isAttribute true adds 1231 and false adds 1237.
     */
    @Override
    public final int hashCode() {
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
        return ObjectHelper.builderOf("GenreEntity(id=", this.id, ", name=", this.name, ", slug=") + this.slug + ", isAttribute=" + this.isAttribute + ")";
    }
}
