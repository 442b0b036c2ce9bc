package app.movie.detail;

import M1.q0_2;

import app.binding.TextPairBaseBinding;

/**
 * Keeps the season binding and adapter for the click listener set in SeasonAdapter.
 */
public final class SeasonViewHolder extends q0_2 {

    public final SeasonAdapter adapter;

    public final TextPairBaseBinding binding;

    public SeasonViewHolder(SeasonAdapter adapter, TextPairBaseBinding binding) {
        super(binding.g);
        this.adapter = adapter;
        this.binding = binding;
    }
}
