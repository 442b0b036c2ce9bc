package app.topic;

import app.binding.AbstractRecyclerBinding;

import M1.q0_2;

/**
 * Row for one filter group; the click callback is passed on to the option adapter built for it.
 */
public final class FilterGroupViewHolder extends q0_2 {
    public final AbstractRecyclerBinding binding;
    public final f7.c_2 onFilterClick;

    public FilterGroupViewHolder(AbstractRecyclerBinding binding, TopicFilterClickReference onFilterClick) {
        g7.i_2.f(onFilterClick, "onFilterClick");
        super(binding.g);
        this.binding = binding;
        this.onFilterClick = onFilterClick;
    }
}
