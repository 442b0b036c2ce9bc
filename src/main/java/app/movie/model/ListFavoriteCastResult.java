/*
 * Holds one page of a favorite-cast listing: a non-null data list plus a hasMore flag. equals and
 * hashCode compare and hash by both.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListFavoriteCastResult {

    public final List data;

    public final boolean hasMore;

    public ListFavoriteCastResult(List data, boolean hasMore) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListFavoriteCastResult)) {
            return false;
        }
        ListFavoriteCastResult listFavoriteCastResult = (ListFavoriteCastResult) obj;
        return Intrinsics.areEqual(this.data, listFavoriteCastResult.data) && this.hasMore == listFavoriteCastResult.hasMore;
    }

    public final int hashCode() {
        // Example: an empty list (hash 1) with hasMore false gives 1*31 + 1237 = 1268.
        return (this.data.hashCode() * 31) + (this.hasMore ? 1231 : 1237);
    }

    public final String toString() {
        return "ListFavoriteCastResult(data=" + this.data + ", hasMore=" + this.hasMore + ")";
    }
}
