package app.movie.detail;

import M1.q0_2;

import app.binding.SectionItemBinding;

/**
 * Keeps the section binding and its SeasonAdapter2.
 */
public final class SectionViewHolder extends q0_2 {

    public final SeasonAdapter2 adapter;

    public final SectionItemBinding binding;

    public SectionViewHolder(SeasonAdapter2 adapter, SectionItemBinding binding) {
        super(binding.g);
        this.adapter = adapter;
        this.binding = binding;
    }
}
