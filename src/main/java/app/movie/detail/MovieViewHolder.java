package app.movie.detail;

import M1.q0_2;

import app.binding.ShapeTextBaseBinding;

/**
 * Keeps the movie binding and adapter for the click listener set in MovieAdapter.
 */
public final class MovieViewHolder extends q0_2 {

    public final MovieAdapter adapter;

    public final ShapeTextBaseBinding binding;

    public MovieViewHolder(MovieAdapter adapter, ShapeTextBaseBinding binding) {
        super(binding.g);
        this.adapter = adapter;
        this.binding = binding;
    }
}
