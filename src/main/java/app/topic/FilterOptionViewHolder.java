/*
 * Keeps one option's inflated filter tab binding so the adapter can restyle and rewire the tab on
 * each bind.
 */
package app.topic;

import app.binding.AbstractFilterTabBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterOptionViewHolder extends RecyclerView.ViewHolder {
    public final AbstractFilterTabBinding binding;

    public FilterOptionViewHolder(AbstractFilterTabBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
