package app.topic;

import app.binding.ItemMovieBinding;
import app.reference.BoundFunctionReference;

import M1.q0_2;

/**
 * Keeps the movie click callback together with the row binding.
 */
public final class MovieViewHolder extends q0_2 {
    public final ItemMovieBinding binding;
    public final f7.b_2 onMovieClick;

    public MovieViewHolder(ItemMovieBinding binding, BoundFunctionReference onMovieClick) {
        g7.i_2.f(onMovieClick, "onMovieClick");
        super(binding.g);
        this.binding = binding;
        this.onMovieClick = onMovieClick;
    }
}
