/*
 * Mutable holder for a horizontal and a vertical float, both starting at 0.
 */
package app.carousel;

public final class Point2f {
    public float horizontal;
    public float vertical;

    public Point2f() {
    }

    public Point2f(int variant) {
        this();
    }
}
