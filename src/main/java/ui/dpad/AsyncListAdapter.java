/*
 * Keeps two list slots: immutableList, fed by updateList, and backingList, fed by
 * updateBackingList. currentList points at whichever slot was applied last, and getItemCount reads
 * it. Every update call first bumps generation. A change to or from an empty list is applied at
 * once with a single range notification. Otherwise a DiffTask diffs the lists on the shared pool
 * and posts the result to the main handler, which applies it only if no newer update has come in
 * since. Applying one slot resets the other to empty.
 */
package ui.dpad;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all adapters; a diff reads the two lists captured when it was submitted plus the
     * adapter's final item callback.
     */
    public static final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(4);
    /**
     * Diff results are posted here so that they are applied on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The list last applied through updateBackingList; it is empty whenever immutableList holds
     * the current content.
     */
    public List backingList;
    public final DiffUtil.ItemCallback diffCallback;
    /**
     * The list last applied through updateList; reset to empty whenever a backing-list update is
     * applied.
     */
    public List immutableList;
    /**
     * After each applied update this is the same object as immutableList or backingList;
     * getItemCount reports its size.
     */
    public List currentList = Collections.emptyList();
    /**
     * Bumped by every update call, and a posted diff result is applied only while its tag still
     * equals this value. Example: calls tagged 5 and 6 both start diffs; result 5 arrives after
     * call 6 and is dropped.
     */
    public int generation = 0;

    public AsyncListAdapter(DiffUtil.ItemCallback baseItemCallback) {
        List emptyList = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
        this.immutableList = emptyList;
        List emptyList2 = Collections.emptyList();
        Intrinsics.checkNotNullExpressionValue(emptyList2, "emptyList(...)");
        this.backingList = emptyList2;
        Intrinsics.checkNotNullParameter(baseItemCallback, "itemCallback");
        this.diffCallback = baseItemCallback;
    }

    public static void updateList(AsyncListAdapter asyncListAdapter, List list) {
        Intrinsics.checkNotNullParameter(list, "newList");
        // The increment comes before the identity check, so even a call passing the current list
        // discards any diff still in flight.
        int currentGeneration = asyncListAdapter.generation + 1;
        asyncListAdapter.generation = currentGeneration;
        // The same object as the current slot means there is nothing to diff.
        if (asyncListAdapter.immutableList == list) {
            return;
        }
        if (list.isEmpty()) {
            int size = asyncListAdapter.immutableList.size();
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
            asyncListAdapter.immutableList = emptyList;
            List emptyList2 = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(emptyList2, "emptyList(...)");
            asyncListAdapter.backingList = emptyList2;
            asyncListAdapter.currentList = emptyList;
            asyncListAdapter.notifyItemRangeRemoved(0, size);
        } else if (asyncListAdapter.immutableList.isEmpty()) {
            asyncListAdapter.immutableList = list;
            List emptyList3 = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(emptyList3, "emptyList(...)");
            asyncListAdapter.backingList = emptyList3;
            asyncListAdapter.currentList = asyncListAdapter.immutableList;
            asyncListAdapter.notifyItemRangeInserted(0, list.size());
        } else {
            // Both lists are non-empty: the diff runs off the main thread against the list
            // captured now, tagged with this call's generation, and kind 0 brings the result back
            // as a kind-3 apply.
            backgroundExecutor.execute(new DiffTask(asyncListAdapter, asyncListAdapter.immutableList, list, currentGeneration, 0));
        }
    }

    /**
     * Mirrors updateList for the backing slot; its kind-1 diff returns as a kind-2 apply.
     */
    public static void updateBackingList(AsyncListAdapter asyncListAdapter, ArrayList arrayList) {
        int currentGeneration = asyncListAdapter.generation + 1;
        asyncListAdapter.generation = currentGeneration;
        if (asyncListAdapter.backingList == arrayList) {
            return;
        }
        if (arrayList.isEmpty()) {
            int size = asyncListAdapter.backingList.size();
            List emptyList = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(emptyList, "emptyList(...)");
            asyncListAdapter.backingList = emptyList;
            asyncListAdapter.immutableList = emptyList;
            asyncListAdapter.currentList = emptyList;
            asyncListAdapter.notifyItemRangeRemoved(0, size);
        } else if (asyncListAdapter.backingList.isEmpty()) {
            asyncListAdapter.backingList = arrayList;
            asyncListAdapter.immutableList = CollectionsKt.emptyList();
            asyncListAdapter.currentList = arrayList;
            asyncListAdapter.notifyItemRangeInserted(0, arrayList.size());
        } else {
            backgroundExecutor.execute(new DiffTask(asyncListAdapter, asyncListAdapter.backingList, arrayList, currentGeneration, 1));
        }
    }

    @Override
    public final int getItemCount() {
        return this.currentList.size();
    }
}
