package app.search.ui;

import app.binding.ImageViewBaseBinding;

import M1.q0_2;

/**
 * listener is set on each bind and set back to null on recycle.
 */
public final class MovieViewHolder extends q0_2 {
    public MovieClickCallback listener;
    public final ImageViewBaseBinding binding;

    public MovieViewHolder(ImageViewBaseBinding imageViewBaseBinding) {
        super(imageViewBaseBinding.g);
        this.binding = imageViewBaseBinding;
    }
}
