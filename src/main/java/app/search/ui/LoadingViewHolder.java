package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLoadingBinding;


/**
 * Wraps the loading item binding that MovieAdapter inflates for any view type other than 0; it has
 * no click handling.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final ItemLoadingBinding binding;

    public LoadingViewHolder(ItemLoadingBinding loadingBinding) {
        super(loadingBinding.getRoot());
        this.binding = loadingBinding;
    }
}
