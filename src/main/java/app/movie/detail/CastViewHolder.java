package app.movie.detail;

import M1.q0_2;

import app.binding.ShapeTextPairBaseBinding;

/**
 * Keeps the cast binding and adapter for the click listener set in CastAdapter.
 */
public final class CastViewHolder extends q0_2 {

    public final CastAdapter adapter;

    public final ShapeTextPairBaseBinding binding;

    public CastViewHolder(CastAdapter adapter, ShapeTextPairBaseBinding binding) {
        super(binding.g);
        this.adapter = adapter;
        this.binding = binding;
    }
}
