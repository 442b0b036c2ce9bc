package ui.dpad;

import java.util.List;

/**
 * Compares items by position between the old and new lists, delegating non-null pairs to the
 * adapter's item callback.
 */
public final class ListDiffCallback extends M1.b_2 {
    public final List newList;
    public final List oldList;
    public final AsyncListAdapter owner;

    public ListDiffCallback(List list, List list2, AsyncListAdapter asyncListAdapter) {
        this.oldList = list;
        this.newList = list2;
        this.owner = asyncListAdapter;
    }

    @Override
    public final boolean a(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        AsyncListAdapter asyncListAdapter = this.owner;
        if (oldItem != null && newItem != null) {
            return asyncListAdapter.diffCallback.b(oldItem, newItem);
        }
        // Two nulls count as the same item; exactly one null is treated as impossible here.
        if (oldItem == null && newItem == null) {
            return true;
        }
        throw new AssertionError();
    }

    @Override
    public final boolean c(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        AsyncListAdapter asyncListAdapter = this.owner;
        if (oldItem != null && newItem != null) {
            return asyncListAdapter.diffCallback.d(oldItem, newItem);
        }
        // Unlike a, a single null yields false instead of failing.
        if (oldItem == null && newItem == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int j() {
        return this.newList.size();
    }

    @Override
    public final int k() {
        return this.oldList.size();
    }
}
