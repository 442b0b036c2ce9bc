/*
 * Holds a filter group row's inflated binding together with the callback that the row's option
 * tabs report clicks to. The constructor fails fast when the callback is null.
 */
package app.topic;

import app.binding.AbstractRecyclerBinding;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FilterGroupViewHolder extends RecyclerView.ViewHolder {
    public final AbstractRecyclerBinding binding;
    public final Function2 onFilterClick;

    public FilterGroupViewHolder(AbstractRecyclerBinding binding, TopicFilterClickReference onFilterClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onFilterClick, "onFilterClick");
        this.binding = binding;
        this.onFilterClick = onFilterClick;
    }
}
