/*
 * The binding's root view becomes this holder's itemView, and the binding and adapter are both
 * fixed when the holder is constructed.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSeasonBinding;

/**
 * Keeps the section binding and its DetailSeasonAdapter.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final DetailSeasonAdapter adapter;

    public final ItemSeasonBinding binding;

    public SectionViewHolder(DetailSeasonAdapter adapter, ItemSeasonBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
