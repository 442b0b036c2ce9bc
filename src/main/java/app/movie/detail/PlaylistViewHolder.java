package app.movie.detail;

import app.binding.FiveViewBinding;
import M1.q0_2;

/**
 * Keeps the binding so binds skip view lookups.
 */
public final class PlaylistViewHolder extends q0_2 {
	public final FiveViewBinding binding;

	public PlaylistViewHolder(FiveViewBinding fiveViewBinding) {
		super(fiveViewBinding.rootView);
		this.binding = fiveViewBinding;
	}
}
