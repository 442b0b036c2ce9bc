/*
 * A Row that requires a non-null items list in addition to id and title, and keeps the list typed
 * as a List. equals and hashCode combine id, title and items in that order, and equality also
 * requires the same class.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RowContinue extends Row {

    public final String id;

    public final String title;

    public final List items;

    public RowContinue(String id, String title, List items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        // With all three fields required, getItems never returns null, and hashCode can call each
        // field's hashCode without checks.
        Intrinsics.checkNotNullParameter(items, "items");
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
        if (!(obj instanceof RowContinue)) {
            return false;
        }
        RowContinue rowContinue = (RowContinue) obj;
        // Intrinsics.areEqual is null-safe, but items cannot be null after the constructor's
        // check, so it behaves like items.equals here.
        return Intrinsics.areEqual(this.id, rowContinue.id) && Intrinsics.areEqual(this.title, rowContinue.title) && Intrinsics.areEqual(this.items, rowContinue.items);
    }

    public final int hashCode() {
        // Example: id "x" (120), title "y" (121) and an empty list give (120*31 + 121)*31 + 1 =
        // 119072.
        return this.items.hashCode() + (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
    }

    public final String toString() {
        String id = this.id;
        String title = this.title;
        List items = this.items;
        StringBuilder builder = new StringBuilder("RowContinue(id=").append(id).append(", title=").append(title).append(", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }
}
