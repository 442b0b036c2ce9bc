/*
 * Wraps the inflated binding of the row shown for a flagged movie entry in the movie grid.
 */
package app.topic;

import app.binding.FrameBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final FrameBinding binding;

    public LoadingViewHolder(FrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
