/*
 * Wraps one inflated episode-range button binding; unlike the other holders here, it keeps no
 * adapter reference.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEpisodeChunkBinding;

public final class EpisodeRangeViewHolder extends RecyclerView.ViewHolder {

    public final ItemEpisodeChunkBinding binding;

    public EpisodeRangeViewHolder(ItemEpisodeChunkBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
