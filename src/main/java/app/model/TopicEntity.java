/*
 * Immutable value holder for a topic record: the constructor rejects a null id, slug or color,
 * while name and style may be null. equals, hashCode and toString cover the same five fields, so
 * two instances with matching fields compare equal and hash alike, which lets them serve as map
 * keys or be deduplicated in sets.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TopicEntity {
    public final String color;
    public final String id;
    public final String name;
    public final String slug;
    public final Integer style;

    /**
     * Argument order differs from field order, with style coming before slug and color;
     * checkNotNullParameter throws on a null id, slug or color before any field is assigned.
     */
    public TopicEntity(String id, String name, Integer style, String slug, String color) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(color, "color");
        this.id = id;
        this.name = name;
        this.style = style;
        this.slug = slug;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicEntity)) {
            return false;
        }
        TopicEntity topicEntity = (TopicEntity) obj;
        if (!Intrinsics.areEqual(this.id, topicEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, topicEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, topicEntity.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, topicEntity.slug)) {
            return false;
        }
        return Intrinsics.areEqual(this.color, topicEntity.color);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, name, style, slug, color, multiplying the running
        // value by 31 before each addition; a null name or style adds 0, which keeps it consistent
        // with equals treating two nulls as equal.
        int hashCode = this.id.hashCode() * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.style;
        return this.color.hashCode() + ((hashCode2 + (num != null ? num.hashCode() : 0)) * 31 + this.slug.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopicEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", color=");
        return sb.append(this.color).append(")").toString();
    }
}
