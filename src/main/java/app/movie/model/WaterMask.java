/*
 * Immutable watermark settings: size, position, opacity, an image URL, a target and an open flag.
 * equals and hashCode cover all eight fields, with alpha handled through the Float helpers.
 */
package app.movie.model;

import java.util.Objects;

public final class WaterMask {
    public final int height;
    public final boolean isOpen;
    public final String target;
    public final String url;
    public final int width;
    public final int x;
    public final int y;
    public final float alpha;

    /**
     * Height comes first among the arguments, while width comes after url. Both are ints, so
     * swapping them still compiles, and callers must keep this order.
     */
    public WaterMask(final int height, final boolean isOpen, final String target, final String url,
                     final int width, final int x, final int y, final float alpha) {
        super();
        this.height = height;
        this.isOpen = isOpen;
        this.target = target;
        this.url = url;
        this.width = width;
        this.x = x;
        this.y = y;
        this.alpha = alpha;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaterMask)) return false;
        WaterMask o = (WaterMask) other;
        if (height != o.height) return false;
        if (isOpen != o.isOpen) return false;
        if (!Objects.equals(target, o.target)) return false;
        if (!Objects.equals(url, o.url)) return false;
        if (width != o.width) return false;
        if (x != o.x) return false;
        if (y != o.y) return false;
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. It
        // agrees with Float.hashCode below, so equal watermarks always hash alike.
        return Float.compare(alpha, o.alpha) == 0;
    }

    public int hashCode() {
        int result = height;
        result = result * 31 + (isOpen ? 1231 : 1237);
        result = result * 31 + Objects.hashCode(target);
        result = result * 31 + Objects.hashCode(url);
        result = result * 31 + width;
        result = result * 31 + x;
        result = result * 31 + y;
        result = result * 31 + Float.hashCode(alpha);
        return result;
    }

    public String toString() {
        return "WaterMask(height=" + height + ", isOpen=" + isOpen + ", target=" + target
                + ", url=" + url + ", width=" + width + ", x=" + x + ", y=" + y
                + ", alpha=" + alpha + ")";
    }
}
