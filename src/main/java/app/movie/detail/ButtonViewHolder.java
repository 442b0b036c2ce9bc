/*
 * Keeps the inflated episode-type item binding, so ButtonAdapter reaches its button on each bind
 * without further view lookups.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEpisodeTypeBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
	public final ItemEpisodeTypeBinding binding;

	public ButtonViewHolder(ItemEpisodeTypeBinding itemEpisodeTypeBinding) {
		super(itemEpisodeTypeBinding.getRoot());
		this.binding = itemEpisodeTypeBinding;
	}
}
