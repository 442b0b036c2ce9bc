package app.movie.detail;

import app.binding.ItemEpisodeTypeBinding;
import M1.q0_2;

/**
 * Keeps the episode-type binding so binds skip view lookups.
 */
public final class ButtonViewHolder extends q0_2 {
	public final ItemEpisodeTypeBinding binding;

	public ButtonViewHolder(ItemEpisodeTypeBinding itemEpisodeTypeBinding) {
		super(itemEpisodeTypeBinding.rootView);
		this.binding = itemEpisodeTypeBinding;
	}
}
