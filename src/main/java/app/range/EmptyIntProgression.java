package app.range;

import app.range.a_2;

public final class EmptyIntProgression extends a_2 {
    /**
     * 1..0 is empty because first exceeds last.
     */
    public static final EmptyIntProgression EMPTY = new EmptyIntProgression(1, 0, 1);

    public EmptyIntProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean isEmpty() {
        return y > z;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmptyIntProgression) {
            // two empty ranges are equal whatever their bounds
            if (!isEmpty() || !((EmptyIntProgression) other).isEmpty()) {
                a_2 range = (EmptyIntProgression) other;
                int otherFirst = range.y;
                if (this.y != otherFirst || z != range.z) {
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
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return y * 31 + z;
    }

    @Override
    public final String toString() {
        return y + ".." + z;
    }
}
