/*
 * Binds one filter group's options as a strip of tabs. Each tab shows its label and selection and
 * is styled by its place in the strip. A click listener created on each bind carries the tab's
 * position back to this adapter. The adapter also keeps the owning group and the callback, so the
 * listener can report which group and which option were chosen.
 */
package app.topic;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AbstractFilterTabBinding;
import app.movie.model.FilterGroup;
import app.movie.model.FilterOption;
import app.player.ui.FilterTabPosition;

import com.lanvibex.android.tv.view.ro.RoFilterTab;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.dpad.AsyncListAdapter;

public final class FilterOptionAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);
    public final FilterGroup filterGroup;
    public final Function2 onFilterClick;

    public FilterOptionAdapter(FilterGroup filterGroup, Function2 onFilterClick) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        this.filterGroup = filterGroup;
        this.onFilterClick = onFilterClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbstractFilterTabBinding binding = ((FilterOptionViewHolder) holder).binding;
        FilterOption filterOption = (FilterOption) currentList.get(position);
        // The start check comes before the end check, so a strip with a single option is styled
        // LEFT. With three options the tabs come out LEFT, MIDDLE, RIGHT.
        boolean isStart = position == 0;
        boolean isEnd = position == backingList.size() - 1;
        Intrinsics.checkNotNullParameter(filterOption, "filterOption");
        RoFilterTab filterTab = binding.filterTab;
        filterTab.setText(filterOption.label);
        // A null isSelected counts as not selected.
        filterTab.setSelection(Boolean.TRUE.equals(filterOption.isSelected));
        if (isStart) {
            filterTab.setPosition(FilterTabPosition.LEFT);
        } else if (isEnd) {
            filterTab.setPosition(FilterTabPosition.RIGHT);
        } else {
            filterTab.setPosition(FilterTabPosition.MIDDLE);
        }
        // The listener captures the position at bind time. A rebind replaces it with a new
        // listener holding the new position.
        binding.filterTab.setOnClickListener(new FilterOptionClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractFilterTabBinding binding = (AbstractFilterTabBinding) DataBindingUtil.inflate(inflater, 2131558503, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FilterOptionViewHolder(binding);
    }
}
