/*
 * Holds one inflated cast item binding and its owning CastAdapter, through which the bind-time
 * click listener reaches the click callback.
 */
package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSearchCastBinding;


public final class CastViewHolder extends RecyclerView.ViewHolder {
    public final CastAdapter adapter;
    public final ItemSearchCastBinding binding;

    public CastViewHolder(CastAdapter castAdapter, ItemSearchCastBinding castBinding) {
        super(castBinding.getRoot());
        this.adapter = castAdapter;
        this.binding = castBinding;
    }
}
