package app.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AbstractRecyclerBinding;
import app.castdetail.SharedDiffCallback;
import app.movie.model.FilterGroup;

import M1.q0_2;

import java.util.List;

import ui.dpad.AsyncListAdapter;

public final class FilterGroupAdapter extends AsyncListAdapter {
    public static final SharedDiffCallback DIFF_CALLBACK = new SharedDiffCallback(28);
    public final TopicFilterClickReference onFilterClick;

    public FilterGroupAdapter(TopicFilterClickReference onFilterClick) {
        super(DIFF_CALLBACK);
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final void f(q0_2 holder, int position) {
        FilterGroupViewHolder viewHolder = (FilterGroupViewHolder) holder;
        // Cast only; holders always come from g below, which builds FilterGroupViewHolder.
        FilterGroup filterGroup = (FilterGroup) currentList.get(position);
        g7.i_2.f(filterGroup, "filterGroup");
        // A fresh option adapter is built on every bind, so selection is kept in the FilterOption
        // objects, not in an adapter.
        FilterOptionAdapter adapter = new FilterOptionAdapter(filterGroup, viewHolder.onFilterClick);
        viewHolder.binding.recyclerView.setAdapter(adapter);
        List options = filterGroup.options;
        // Null options fall back before the list is handed over, so a group without options binds
        // with no tabs.
        AsyncListAdapter.updateBackingList(adapter, R6.m_2.H0(options == null ? R6.u_2.y : options));
    }

    @Override
    public final q0_2 g(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initTrigger = AbstractRecyclerBinding.initTrigger;
        AbstractRecyclerBinding binding = (AbstractRecyclerBinding) U.b_2.b(inflater, 2131558502, parent, false);
        g7.i_2.e(binding, "inflate(...)");
        TopicFilterClickReference onFilterClick = this.onFilterClick;
        return new FilterGroupViewHolder(binding, onFilterClick);
    }
}
