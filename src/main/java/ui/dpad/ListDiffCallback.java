/*
 * Gives DiffUtil the two captured lists and answers each position comparison with the adapter's
 * item callback, handling null entries itself so that the item callback only ever sees two
 * non-null items.
 */
package ui.dpad;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListDiffCallback extends DiffUtil.Callback {
    public final List newList;
    public final List oldList;
    public final AsyncListAdapter owner;

    /**
     * Arguments are the old list, the new list, then the adapter; swapping the first two would
     * reverse the reported changes.
     */
    public ListDiffCallback(List list, List list2, AsyncListAdapter asyncListAdapter) {
        this.oldList = list;
        this.newList = list2;
        this.owner = asyncListAdapter;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        AsyncListAdapter asyncListAdapter = this.owner;
        // Positions come from DiffUtil and stay within the sizes reported below.
        if (oldItem != null && newItem != null) {
            return asyncListAdapter.diffCallback.areItemsTheSame(oldItem, newItem);
        }
        // Two nulls count as the same item; exactly one null is a different item.
        if (oldItem == null && newItem == null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        AsyncListAdapter asyncListAdapter = this.owner;
        if (oldItem != null && newItem != null) {
            // DiffUtil calls this only for pairs it has already judged to be the same item.
            return asyncListAdapter.diffCallback.areContentsTheSame(oldItem, newItem);
        }
        // As in areItemsTheSame, a single null yields false.
        if (oldItem == null && newItem == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
