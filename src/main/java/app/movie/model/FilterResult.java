/*
 * Holds one page of filtered results: a non-null data list and a hasMore flag. equals and hashCode
 * compare and hash by both.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterResult {

    public final List data;

    public final boolean hasMore;

    public FilterResult(List data, boolean hasMore) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterResult)) {
            return false;
        }
        FilterResult filterResult = (FilterResult) obj;
        return Intrinsics.areEqual(this.data, filterResult.data) && this.hasMore == filterResult.hasMore;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: an
        // empty list with hasMore true gives 1*31 + 1231 = 1262.
        return (this.data.hashCode() * 31) + (this.hasMore ? 1231 : 1237);
    }

    public final String toString() {
        return "FilterResult(data=" + this.data + ", hasMore=" + this.hasMore + ")";
    }
}
