/*
 * A movie Row with a required id and title and an items list stored as given. equals and hashCode
 * use the same three fields in the same order as the other Row kinds, but equality also requires
 * the exact class.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RowMovie extends Row {

    public final String id;

    public final String title;

    /**
     * Stored as Object, and getItems casts it to List. The only assignment comes from the
     * constructor's List parameter.
     */
    public final Object items;

    public RowMovie(String id, String title, List items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.items = items;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getItems() {
        return (List) this.items;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMovie)) {
            return false;
        }
        RowMovie rowMovie = (RowMovie) obj;
        // id and title are compared null-safely; items is compared through its own equals.
        return Intrinsics.areEqual(this.id, rowMovie.id) && Intrinsics.areEqual(this.title, rowMovie.title) && this.items.equals(rowMovie.items);
    }

    public final int hashCode() {
        // Example: id "m" (109), title "n" (110) and an empty list give (109*31 + 110)*31 + 1 =
        // 108160.
        return this.items.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        Object items = this.items;
        StringBuilder builder = new StringBuilder("RowMovie(id=").append(id).append(", title=").append(title).append(", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }
}
