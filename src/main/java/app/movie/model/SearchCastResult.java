/*
 * Immutable page of cast search results: the items found and whether more pages exist.
 */
package app.movie.model;

import java.util.List;
import java.util.Objects;

public final class SearchCastResult {
    public final List data;
    public final boolean hasMore;

    public SearchCastResult(final List data, final boolean hasMore) {
        super();
        this.data = data;
        this.hasMore = hasMore;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchCastResult)) return false;
        SearchCastResult o = (SearchCastResult) other;
        // Under the List.equals contract, the same items in the same order match even when they
        // are held by different list objects.
        if (!Objects.equals(data, o.data)) return false;
        return hasMore == o.hasMore;
    }

    public int hashCode() {
        int result = data.hashCode();
        result = result * 31 + (hasMore ? 1231 : 1237);
        return result;
    }

    public String toString() {
        return "SearchCastResult(data=" + data + ", hasMore=" + hasMore + ")";
    }
}
