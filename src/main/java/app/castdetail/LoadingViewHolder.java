/*
 * Wraps the placeholder-row binding that MovieAdapter uses for flagged movies, so the layout
 * animation can reach its root.
 */
package app.castdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleViewBinding;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(SingleViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final SingleViewBinding binding;
}
