/*
 * Holds one episode card binding and the adapter that created it, whose continue and version
 * fields the bind code reads.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEpisodeBinding;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public final EpisodeAdapter adapter;

    public final ItemEpisodeBinding binding;

    public EpisodeViewHolder(EpisodeAdapter adapter, ItemEpisodeBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
