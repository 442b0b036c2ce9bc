/*
 * Immutable record of ten person fields in which only id must be non-null. equals, hashCode and
 * toString all walk the fields in constructor order, so a field added to one of them must be added
 * to the other two to keep equal objects hashing alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;



public final class CastEntity {

    public final String biography;

    public final String birthday;

    public final String deathday;

    /**
     * Required key: the constructor rejects null, and hashCode reads it without a null guard.
     */
    public final String id;

    public final String knownForDepartment;

    /**
     * Boxed Integer, so null is allowed and equality goes through Integer.equals rather than
     * reference identity.
     */
    public final Integer gender;

    public final String name;

    public final String originalName;

    public final String profileUrl;

    public final String slug;

    /**
     * Only id is checked before assignment; a null id makes Intrinsics throw and no instance is
     * built, while every other argument is stored as given, null included.
     */
    public CastEntity(String id, String name, String slug, String originalName, String knownForDepartment, String profileUrl, Integer gender, String biography, String birthday, String deathday) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.originalName = originalName;
        this.knownForDepartment = knownForDepartment;
        this.profileUrl = profileUrl;
        this.gender = gender;
        this.biography = biography;
        this.birthday = birthday;
        this.deathday = deathday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastEntity)) {
            return false;
        }
        CastEntity castEntity = (CastEntity) obj;
        // Each pair is compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals; the && chain stops at the first differing field.
        return Intrinsics.areEqual(this.id, castEntity.id) && Intrinsics.areEqual(this.name, castEntity.name) && Intrinsics.areEqual(this.slug, castEntity.slug) && Intrinsics.areEqual(this.originalName, castEntity.originalName) && Intrinsics.areEqual(this.knownForDepartment, castEntity.knownForDepartment) && Intrinsics.areEqual(this.profileUrl, castEntity.profileUrl) && Intrinsics.areEqual(this.gender, castEntity.gender) && Intrinsics.areEqual(this.biography, castEntity.biography) && Intrinsics.areEqual(this.birthday, castEntity.birthday) && Intrinsics.areEqual(this.deathday, castEntity.deathday);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold: after each field the running value is multiplied by 31 and the
        // next field's hash is added, with nulls counting as 0 and int overflow wrapping silently.
        int withId = this.id.hashCode() * 31;
        String name = this.name;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String slug = this.slug;
        int withSlug = (withName + (slug == null ? 0 : slug.hashCode())) * 31;
        String originalName = this.originalName;
        int withOriginalName = (withSlug + (originalName == null ? 0 : originalName.hashCode())) * 31;
        String knownForDepartment = this.knownForDepartment;
        int withKnownForDepartment = (withOriginalName + (knownForDepartment == null ? 0 : knownForDepartment.hashCode())) * 31;
        String profileUrl = this.profileUrl;
        int withProfileUrl = (withKnownForDepartment + (profileUrl == null ? 0 : profileUrl.hashCode())) * 31;
        Integer gender = this.gender;
        int withGender = (withProfileUrl + (gender == null ? 0 : gender.hashCode())) * 31;
        String biography = this.biography;
        int withBiography = (withGender + (biography == null ? 0 : biography.hashCode())) * 31;
        String birthday = this.birthday;
        int withBirthday = (withBiography + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String deathday = this.deathday;
        // The last field is added without a further multiply, so id ends up weighted by 31 to the
        // ninth power plus lower-weighted terms, all modulo 2^32.
        return withBirthday + (deathday != null ? deathday.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String slug = this.slug;
        String originalName = this.originalName;
        String knownForDepartment = this.knownForDepartment;
        String profileUrl = this.profileUrl;
        Integer gender = this.gender;
        String biography = this.biography;
        String birthday = this.birthday;
        String deathday = this.deathday;
        // Fields print in constructor order as name=value pairs, and null values print as the text
        // null.
        StringBuilder builder = new StringBuilder("CastEntity(id=").append(id).append(", name=").append(name).append(", slug=");
        builder.append(slug).append(", originalName=").append(originalName).append(", knownForDepartment=");
        builder.append(knownForDepartment).append(", profileUrl=").append(profileUrl).append(", gender=");
        builder.append(gender);
        builder.append(", biography=");
        builder.append(biography);
        builder.append(", birthday=");
        builder.append(birthday);
        builder.append(", deathday=");
        builder.append(deathday);
        builder.append(")");
        return builder.toString();
    }
}
