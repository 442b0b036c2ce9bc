package app.favorites;

import M1.q0_2;

import app.binding.FrameBinding;

/**
 * Row used for items whose isFlagged is set. It carries no item data.
 */
public final class LoadingViewHolder extends q0_2 {
    public final FrameBinding binding;

    public LoadingViewHolder(FrameBinding binding) {
        super(binding.g);
        this.binding = binding;
    }
}
