/*
 * Immutable entry for one preview frame: its index, the playback position in milliseconds it
 * belongs to, and its URL.
 */
package app.movie.model;

import java.util.Objects;

public final class PreviewItem {
    public final int index;
    public final long positionMs;
    public final String url;

    /**
     * The arguments are stored as given, so nothing here ties index to positionMs or checks that
     * either is non-negative.
     */
    public PreviewItem(final int index, final long positionMs, final String url) {
        super();
        this.index = index;
        this.positionMs = positionMs;
        this.url = url;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewItem)) return false;
        PreviewItem o = (PreviewItem) other;
        if (index != o.index) return false;
        if (positionMs != o.positionMs) return false;
        return Objects.equals(url, o.url);
    }

    public int hashCode() {
        int result = index;
        // Example: index 2 and positionMs 5000 give 2 × 31 + 5000 = 5062, before the URL hash is
        // folded in as 5062 × 31 + url.hashCode().
        result = result * 31 + Long.hashCode(positionMs);
        result = result * 31 + url.hashCode();
        return result;
    }

    public String toString() {
        return "PreviewItem(index=" + index + ", positionMs=" + positionMs + ", url=" + url + ")";
    }
}
