/*
 * Row holder that keeps the loading layout's binding so an adapter can reach its views when
 * binding.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
	public final LoadingBinding binding;

	public HeaderViewHolder(LoadingBinding loadingBinding) {
		super(loadingBinding.getRoot());
		this.binding = loadingBinding;
	}
}
