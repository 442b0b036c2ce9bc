package app.favorites;

import M1.q0_2;

import app.binding.ItemMovieBinding;
import functions.FunctionReferenceAdapter;

/**
 * One movie row. The adapter sets its focus and click listeners again on each bind.
 */
public final class MovieViewHolder extends q0_2 {
    public final ItemMovieBinding binding;
    public final f7.b_2 onMovieClick;

    public MovieViewHolder(ItemMovieBinding binding, FunctionReferenceAdapter onMovieClick) {
        super(binding.g);
        g7.i_2.f(onMovieClick, "onMovieClick");
        this.binding = binding;
        this.onMovieClick = onMovieClick;
    }
}
