package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSeasonBinding;

/**
 * Keeps the section binding and its SeasonAdapter2.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final SeasonAdapter2 adapter;

    public final ItemSeasonBinding binding;

    public SectionViewHolder(SeasonAdapter2 adapter, ItemSeasonBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
