/*
 * Holds a text string with two long bounds, from and to. equals and hashCode compare and hash by
 * all three fields.
 */
package app.movie.model;

import kotlin.jvm.internal.Intrinsics;

public final class Line {

    public final long from;

    public final long to;

    public final String text;

    /**
     * Takes text first, although equals, hashCode and toString order the fields as from, to, text.
     * Callers must pass the two bounds after the text.
     */
    public Line(String text, long from, long to) {
        this.from = from;
        this.to = to;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Line)) {
            return false;
        }
        Line line = (Line) obj;
        if (this.from != line.from) {
            return false;
        }
        if (this.to != line.to) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, line.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long from = this.from;
        int fromHash = ((int) (from ^ (from >>> 32))) * 31;
        long to = this.to;
        // Each long is folded as Long.hashCode would fold it. Example: from 0, to 2 and text "a"
        // (hash 97) give (0*31 + 2)*31 + 97 = 159.
        return this.text.hashCode() + ((fromHash + ((int) (to ^ (to >>> 32)))) * 31);
    }

    public final String toString() {
        return "Line(from=" + this.from + ", to=" + this.to + ", text=" + this.text + ")";
    }
}
