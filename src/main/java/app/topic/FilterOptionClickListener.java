/*
 * Handles a tap on a filter tab in two steps. It first moves the selection mark within the option
 * adapter's list, then reports the chosen option and its group to the adapter's callback.
 */
package app.topic;

import android.view.View;

import app.movie.model.FilterOption;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final FilterOptionAdapter adapter;
    public final int position;

    public FilterOptionClickListener(FilterOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilterOptionAdapter adapter = this.adapter;
        // Clear the previously selected option before selecting the clicked one.
        Iterator iterator = adapter.backingList.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative after counting past Integer.MAX_VALUE items, and in
            // that case the library helper throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FilterOption filterOption = (FilterOption) item;
            if (Intrinsics.areEqual(filterOption.isSelected, Boolean.TRUE)) {
                filterOption.isSelected = Boolean.FALSE;
                adapter.notifyItemChanged(index);
                break;
            }
            index = nextIndex;
        }
        List backingList = adapter.backingList;
        int position = this.position;
        // Example: with options A, B (selected), C, a tap on position 2 clears B at index 1 and
        // then marks C. Tapping B itself clears B, reselects it and still reports it. A position
        // outside the list yields null, so nothing is marked and the callback is not called.
        FilterOption filterOption = (FilterOption) CollectionsKt.getOrNull(backingList, position);
        if (filterOption != null) {
            filterOption.isSelected = Boolean.TRUE;
            adapter.notifyItemChanged(position);
            adapter.onFilterClick.invoke(adapter.filterGroup, filterOption);
        }
    }
}
