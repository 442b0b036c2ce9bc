/*
 * Immutable pair of a preview reference and the number of images it holds.
 */
package app.movie.model;

import java.util.Objects;

public final class PreviewInfo {
    public final int imageCount;
    public final String preview;

    /**
     * The arguments arrive as preview then count, the reverse of the order in which the fields are
     * declared.
     */
    public PreviewInfo(final String preview, final int imageCount) {
        super();
        this.imageCount = imageCount;
        this.preview = preview;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreviewInfo)) return false;
        PreviewInfo o = (PreviewInfo) other;
        if (imageCount != o.imageCount) return false;
        return Objects.equals(preview, o.preview);
    }

    public int hashCode() {
        // Starts from the count itself and then folds in the preview's hash. For example, a count
        // of 10 with a preview hashing to h gives 310 + h.
        int result = imageCount;
        result = result * 31 + preview.hashCode();
        return result;
    }

    public String toString() {
        return "Preview(imageCount=" + imageCount + ", preview=" + preview + ")";
    }
}
