/*
 * Holds one movie card binding and the adapter that created it; onBindViewHolder uses that adapter
 * to reach the click callback.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeTextBaseBinding;

public final class MovieViewHolder extends RecyclerView.ViewHolder {

    public final MovieAdapter adapter;

    public final ShapeTextBaseBinding binding;

    public MovieViewHolder(MovieAdapter adapter, ShapeTextBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
