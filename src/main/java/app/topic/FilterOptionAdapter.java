package app.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AbstractFilterTabBinding;
import app.movie.model.FilterGroup;
import app.movie.model.FilterOption;
import app.player.ui.TabPosition;

import com.lanvibex.android.tv.view.ro.RoFilterTab;

import M1.q0_2;

import ui.dpad.AsyncListAdapter;

/**
 * Shows one group's options as a row of tabs and passes that group back with each click.
 */
public final class FilterOptionAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public final FilterGroup filterGroup;
    public final f7.c_2 onFilterClick;

    public FilterOptionAdapter(FilterGroup filterGroup, f7.c_2 onFilterClick) {
        g7.i_2.f(onFilterClick, "onFilterClick");
        super(DIFF_CALLBACK);
        this.filterGroup = filterGroup;
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final void f(q0_2 holder, int position) {
        AbstractFilterTabBinding binding = ((FilterOptionViewHolder) holder).binding;
        FilterOption filterOption = (FilterOption) currentList.get(position);
        // The start check wins: a single-option group gets LEFT, never RIGHT.
        boolean isStart = position == 0;
        // The end is measured against backingList while the item is read from currentList.
        boolean isEnd = position == backingList.size() - 1;
        g7.i_2.f(filterOption, "filterOption");
        RoFilterTab filterTab = binding.filterTab;
        filterTab.setText(filterOption.label);
        filterTab.setSelection(filterOption.isSelected);
        if (isStart) {
            filterTab.setPosition(TabPosition.LEFT);
        } else if (isEnd) {
            filterTab.setPosition(TabPosition.RIGHT);
        } else {
            filterTab.setPosition(TabPosition.MIDDLE);
        }
        // The listener keeps the bind-time position, so a moved item must be rebound to report the
        // right option.
        binding.filterTab.setOnClickListener(new FilterOptionClickListener(this, position));
    }

    @Override
    public final q0_2 g(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initTrigger = AbstractFilterTabBinding.initTrigger;
        AbstractFilterTabBinding binding = (AbstractFilterTabBinding) U.b_2.b(inflater, 2131558503, parent, false);
        g7.i_2.e(binding, "inflate(...)");
        return new FilterOptionViewHolder(binding);
    }
}
