package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageViewBaseBinding;


/**
 * Holds a movie item's image binding and the MovieClickCallback that MovieAdapter sets on bind and
 * clears on recycle.
 */
public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public MovieClickCallback listener;
    public final ImageViewBaseBinding binding;

    public MovieViewHolder(ImageViewBaseBinding imageViewBaseBinding) {
        super(imageViewBaseBinding.getRoot());
        this.binding = imageViewBaseBinding;
    }
}
