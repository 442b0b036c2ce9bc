/*
 * Carries one step of the adapter's asynchronous list update. The background steps compute a
 * DiffUtil result between the captured old list and the new list. They then post a fresh task to
 * the main handler that carries the new list, the result and the same generation. The apply steps
 * compare that generation with the adapter's current one before swapping the adapter's list fields
 * and dispatching change notifications, so only the newest update lands.
 */
package ui.dpad;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The kind selects the task. 0 and 1 diff on a background thread and post 3 and 2 respectively to
 * the main thread. 2 and 3 apply a result.
 */
public final class DiffTask implements Runnable {
    public final int kind;
    /**
     * For a diff step this holds the old list and payload holds the new list; for an apply step
     * this holds the new list and payload holds the DiffResult.
     */
    public final Object data;
    /**
     * The adapter's generation when the update was requested, copied unchanged from the diff step
     * into its apply step.
     */
    public final int generation;
    public final Object owner;
    public final Object payload;

    /**
     * Builds an apply step: the list goes to data and the diff result to payload.
     */
    public DiffTask(int generation, AsyncListAdapter asyncListAdapter, List list, DiffUtil.DiffResult diffResult, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.owner = asyncListAdapter;
        this.data = list;
        this.payload = diffResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                List oldList = (List) this.data;
                List newList = (List) this.payload;
                // Runs on the background executor; ListDiffCallback compares items through the
                // adapter's item callback.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(oldList, newList, asyncListAdapter));
                AsyncListAdapter.mainHandler.post(new DiffTask(this.generation, asyncListAdapter, newList, diffResult, 3));
                return;
            }
            case 1: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                List oldList = (List) this.data;
                ArrayList newList = (ArrayList) this.payload;
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(oldList, newList, asyncListAdapter));
                AsyncListAdapter.mainHandler.post(new DiffTask(this.generation, asyncListAdapter, newList, diffResult, 2));
                return;
            }
            case 2: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                ArrayList newList = (ArrayList) this.data;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) this.payload;
                // A result computed for an outdated update is dropped.
                if (this.generation == asyncListAdapter.generation) {
                    List emptyList = Collections.emptyList();
                    Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
                    asyncListAdapter.immutableList = emptyList;
                    asyncListAdapter.backingList = newList;
                    asyncListAdapter.currentList = newList;
                    // The fields are set before dispatching, so getItemCount already reports the
                    // new list's size while the change notifications are handled.
                    diffResult.dispatchUpdatesTo(asyncListAdapter);
                }
                return;
            }
            case 3: {
                AsyncListAdapter asyncListAdapter = (AsyncListAdapter) this.owner;
                List newList = (List) this.data;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) this.payload;
                // A result computed for an outdated update is dropped.
                if (this.generation == asyncListAdapter.generation) {
                    // Same order as the backing-list case, except that here immutableList becomes
                    // current and backingList is cleared.
                    asyncListAdapter.immutableList = newList;
                    List emptyList = Collections.emptyList();
                    Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
                    asyncListAdapter.backingList = emptyList;
                    asyncListAdapter.currentList = asyncListAdapter.immutableList;
                    diffResult.dispatchUpdatesTo(asyncListAdapter);
                }
                return;
            }
            default:
                // Kind 4 was the datatransport uploader's job runnable that R8 merged into this
                // class; it belongs to the library copies under transport/, not to this adapter.
                return;
        }
    }

    /**
     * Builds a diff step: the old list goes to data and the new list to payload.
     */
    public DiffTask(AsyncListAdapter asyncListAdapter, List list, List list2, int generation, int kind) {
        this.kind = kind;
        this.owner = asyncListAdapter;
        this.data = list;
        this.payload = list2;
        this.generation = generation;
    }
}
