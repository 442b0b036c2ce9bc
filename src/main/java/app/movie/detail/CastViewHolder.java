/*
 * Holds one inflated cast card binding and the adapter that created it, so bind code can reach
 * that adapter's click callback.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeTextPairBaseBinding;

public final class CastViewHolder extends RecyclerView.ViewHolder {

    public final CastAdapter adapter;

    public final ShapeTextPairBaseBinding binding;

    public CastViewHolder(CastAdapter adapter, ShapeTextPairBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
