package app.search.ui;

import app.binding.ItemLoadingBinding;

import M1.q0_2;

/**
 * MovieAdapter creates this for every view type other than 0.
 */
public final class LoadingViewHolder extends q0_2 {
    public final ItemLoadingBinding binding;

    public LoadingViewHolder(ItemLoadingBinding loadingBinding) {
        super(loadingBinding.g);
        this.binding = loadingBinding;
    }
}
