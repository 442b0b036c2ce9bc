package app.movie.detail;

import app.binding.LoadingBinding;
import M1.q0_2;

/**
 * Keeps the binding so binds skip view lookups.
 */
public final class HeaderViewHolder extends q0_2 {
	public final LoadingBinding binding;

	public HeaderViewHolder(LoadingBinding loadingBinding) {
		super(loadingBinding.rootView);
		this.binding = loadingBinding;
	}
}
