/*
 * Shows filter groups as rows, and each row holds its own nested list of option tabs. A row's view
 * holder is created with the shared filter click callback. Each bind gives the row a fresh option
 * adapter filled with that group's options. A click therefore travels from a tab, through that
 * option adapter, to the callback.
 */
package app.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AbstractRecyclerBinding;
import app.castdetail.SharedDiffCallback;
import app.movie.model.FilterGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ui.dpad.AsyncListAdapter;

public final class FilterGroupAdapter extends AsyncListAdapter {
    public static final SharedDiffCallback DIFF_CALLBACK = new SharedDiffCallback(28);
    public final TopicFilterClickReference onFilterClick;

    public FilterGroupAdapter(TopicFilterClickReference onFilterClick) {
        super(DIFF_CALLBACK);
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterGroupViewHolder viewHolder = (FilterGroupViewHolder) holder;
        // Each bind replaces the nested adapter. Tab selection therefore survives a rebind only
        // through the isSelected flags kept on the FilterOption objects themselves.
        FilterGroup filterGroup = (FilterGroup) currentList.get(position);
        Intrinsics.checkNotNullParameter(filterGroup, "filterGroup");
        FilterOptionAdapter adapter = new FilterOptionAdapter(filterGroup, viewHolder.onFilterClick);
        viewHolder.binding.recyclerView.setAdapter(adapter);
        List options = filterGroup.options;
        // A group whose options are null gets an empty row instead of a crash.
        AsyncListAdapter.updateBackingList(adapter, new ArrayList(CollectionsKt.toMutableList(options == null ? EmptyList.INSTANCE : options)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractRecyclerBinding binding = (AbstractRecyclerBinding) DataBindingUtil.inflate(inflater, 2131558502, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        TopicFilterClickReference onFilterClick = this.onFilterClick;
        return new FilterGroupViewHolder(binding, onFilterClick);
    }
}
