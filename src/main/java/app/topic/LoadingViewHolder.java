package app.topic;

import app.binding.FrameBinding;

import M1.q0_2;

/**
 * Holds the row shown for movies whose flag is set.
 */
public final class LoadingViewHolder extends q0_2 {
    public final FrameBinding binding;

    public LoadingViewHolder(FrameBinding binding) {
        super(binding.g);
        this.binding = binding;
    }
}
