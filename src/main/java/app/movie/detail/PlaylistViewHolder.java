/*
 * Row holder that keeps its inflated binding so the adapter reaches the row's views without
 * further lookups.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FiveViewBinding;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
	public final FiveViewBinding binding;

	public PlaylistViewHolder(FiveViewBinding fiveViewBinding) {
		super(fiveViewBinding.getRoot());
		this.binding = fiveViewBinding;
	}
}
