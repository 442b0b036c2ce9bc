/*
 * Holds a movie grid cell's binding and the click callback that receives the cell's movie. The
 * constructor fails fast when the callback is null.
 */
package app.topic;

import app.binding.ItemMovieBinding;
import app.reference.BoundFunctionReference;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final ItemMovieBinding binding;
    public final Function1 onMovieClick;

    public MovieViewHolder(ItemMovieBinding binding, BoundFunctionReference onMovieClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onMovieClick, "onMovieClick");
        this.binding = binding;
        this.onMovieClick = onMovieClick;
    }
}
