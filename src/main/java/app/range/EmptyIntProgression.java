/*
 * An IntProgression whose emptiness, equality, hash and text depend only on first and last. The
 * step is passed to the superclass but none of these methods read it. EMPTY has first 1 and last
 * 0, so it is empty.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class EmptyIntProgression extends IntProgression {
    public static final EmptyIntProgression EMPTY = new EmptyIntProgression(1, 0, 1);

    public EmptyIntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean isEmpty() {
        // Empty exactly when first exceeds last, whatever the step; e.g. 5..1 with step -1 counts
        // as empty here.
        return getFirst() > getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmptyIntProgression) {
            // two empty ranges are equal whatever their bounds
            if (!isEmpty() || !((EmptyIntProgression) other).isEmpty()) {
                IntProgression range = (EmptyIntProgression) other;
                int otherFirst = range.getFirst();
                if (getFirst() != otherFirst || getLast() != range.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty instance hashes to -1, in line with equals treating all empty ranges as
            // equal.
            return -1;
        }
        // Example: 2..5 hashes to 2*31+5 = 67.
        return getFirst() * 31 + getLast();
    }

    @Override
    public final String toString() {
        // EMPTY prints as "1..0"; the step does not appear.
        return getFirst() + ".." + getLast();
    }
}
