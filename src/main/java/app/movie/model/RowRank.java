/*
 * A ranking Row that keeps its items as an ArrayList and requires a non-null id and title.
 * getItems returns the list itself as a List. equals compares id, title and items and also
 * requires the same class.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RowRank extends Row {

    public final String id;

    public final String title;

    /**
     * Typed as ArrayList, so callers must build one; getItems hands back this same instance.
     */
    public final ArrayList items;

    public RowRank(String id, String title, ArrayList items) {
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
        return this.items;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowRank)) {
            return false;
        }
        RowRank rowRank = (RowRank) obj;
        // ArrayList.equals checks that the other list has the same elements in the same order.
        return Intrinsics.areEqual(this.id, rowRank.id) && Intrinsics.areEqual(this.title, rowRank.title) && this.items.equals(rowRank.items);
    }

    public final int hashCode() {
        // Example: id "r" (114), title "s" (115) and an empty list give (114*31 + 115)*31 + 1 =
        // 113120.
        return this.items.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        ArrayList items = this.items;
        StringBuilder builder = new StringBuilder("RowRank(id=").append(id).append(", title=").append(title).append(", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }
}
