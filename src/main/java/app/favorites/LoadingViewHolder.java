/*
 * Keeps the binding of MovieAdapter's placeholder row, so binding can reach the row's root view
 * and start its loop animation.
 */
package app.favorites;

import androidx.recyclerview.widget.RecyclerView;



import app.binding.FrameBinding;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final FrameBinding binding;

    public LoadingViewHolder(FrameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
