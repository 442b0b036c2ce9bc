package app.movie.detail;

import M1.q0_2;

import app.binding.ItemEpisodeBinding;

/**
 * Keeps the episode binding and adapter, whose resume and version fields are read on bind.
 */
public final class EpisodeViewHolder extends q0_2 {

    public final EpisodeAdapter adapter;

    public final ItemEpisodeBinding binding;

    public EpisodeViewHolder(EpisodeAdapter adapter, ItemEpisodeBinding binding) {
        super(binding.g);
        this.adapter = adapter;
        this.binding = binding;
    }
}
