/*
 * Walks from first toward last by step and stops only when the current value equals last exactly,
 * so last must be reachable from first in whole steps.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    /**
     * The stop value that nextInt compares each current value against.
     */
    public final int finalElement;
    public boolean hasNext;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        boolean hasElements = false;
        this.step = step;
        this.finalElement = last;
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.hasNext = hasElements;
        // With no elements, next is set to last, so the first nextInt reaches the end branch with
        // hasNext false and throws.
        this.next = hasElements ? first : last;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Example: first 1, last 5, step 2 yields 1 and 3 here, then 5 through the hasNext branch,
        // which clears hasNext; a further call throws.
        if (value != this.finalElement) {
            this.next = this.step + value;
            return value;
        } else if (this.hasNext) {
            this.hasNext = false;
            return value;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
