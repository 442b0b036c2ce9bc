/*
 * Holds one page of a favorites listing: a data list and a hasMore flag, with equality over both
 * fields.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListFavoriteResult {

    public final List data;

    public final boolean hasMore;

    public ListFavoriteResult(List data, boolean hasMore) {
        // data is required, so hashCode can call data.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListFavoriteResult)) {
            return false;
        }
        ListFavoriteResult listFavoriteResult = (ListFavoriteResult) obj;
        return Intrinsics.areEqual(this.data, listFavoriteResult.data) && this.hasMore == listFavoriteResult.hasMore;
    }

    public final int hashCode() {
        // Same layout as the other paged results, so two result types with equal contents hash
        // alike. equals still tells them apart by class.
        return (this.data.hashCode() * 31) + (this.hasMore ? 1231 : 1237);
    }

    public final String toString() {
        return "ListFavoriteResult(data=" + this.data + ", hasMore=" + this.hasMore + ")";
    }
}
