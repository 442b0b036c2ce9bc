package app.movie.detail;

import M1.q0_2;

import app.binding.ItemEpisodeChunkBinding;

/**
 * Holds only the chunk binding; the adapter passes itself to the click listener directly.
 */
public final class EpisodeRangeViewHolder extends q0_2 {

    public final ItemEpisodeChunkBinding binding;

    public EpisodeRangeViewHolder(ItemEpisodeChunkBinding binding) {
        super(binding.g);
        this.binding = binding;
    }
}
