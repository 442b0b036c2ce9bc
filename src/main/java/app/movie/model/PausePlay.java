/*
 * Immutable settings for a pause-play item: a delay value, a file type, a path, a target, and two
 * flags that say whether it is open and whether it is an image. In this class only equals,
 * hashCode and toString read the fields.
 */
package app.movie.model;

import java.util.Objects;

public final class PausePlay {
    public final long after;
    public final String fileType;
    public final boolean isOpen;
    public final String path;
    public final String target;
    public final boolean isImg;

    /**
     * The constructor stores after exactly as given; nothing here fixes its unit or range.
     */
    public PausePlay(final long after, final String fileType, final boolean isOpen,
                     final String path, final String target, final boolean isImg) {
        super();
        this.after = after;
        this.fileType = fileType;
        this.isOpen = isOpen;
        this.path = path;
        this.target = target;
        this.isImg = isImg;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PausePlay)) return false;
        PausePlay o = (PausePlay) other;
        if (after != o.after) return false;
        if (!Objects.equals(fileType, o.fileType)) return false;
        if (isOpen != o.isOpen) return false;
        if (!Objects.equals(path, o.path)) return false;
        if (!Objects.equals(target, o.target)) return false;
        return isImg == o.isImg;
    }

    public int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits. A value such as after = 5 hashes to 5,
        // while a value above the int range still mixes in its upper half.
        int result = Long.hashCode(after);
        result = result * 31 + fileType.hashCode();
        result = result * 31 + (isOpen ? 1231 : 1237);
        result = result * 31 + path.hashCode();
        result = result * 31 + target.hashCode();
        result = result * 31 + (isImg ? 1231 : 1237);
        return result;
    }

    public String toString() {
        return "PausePlay(after=" + after + ", fileType=" + fileType + ", isOpen=" + isOpen
                + ", path=" + path + ", target=" + target + ", isImg=" + isImg + ")";
    }
}
