package app.search.ui;

import app.binding.ItemCastBinding;

import M1.q0_2;

public final class CastViewHolder extends q0_2 {
    public final CastAdapter adapter;
    public final ItemCastBinding binding;

    /**
     * Keeps its adapter because bind hands the adapter, not the holder, to the click listener.
     */
    public CastViewHolder(CastAdapter castAdapter, ItemCastBinding castBinding) {
        super(castBinding.g);
        this.adapter = castAdapter;
        this.binding = castBinding;
    }
}
