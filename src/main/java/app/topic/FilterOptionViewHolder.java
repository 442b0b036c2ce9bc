package app.topic;

import app.binding.AbstractFilterTabBinding;

import M1.q0_2;

/**
 * Holds the tab binding for one option in a group's row.
 */
public final class FilterOptionViewHolder extends q0_2 {
    public final AbstractFilterTabBinding binding;

    public FilterOptionViewHolder(AbstractFilterTabBinding binding) {
        super(binding.g);
        this.binding = binding;
    }
}
