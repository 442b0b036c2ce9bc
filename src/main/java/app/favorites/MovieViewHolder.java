/*
 * Holds a movie row's binding and its click callback. MovieAdapter sets the row's listeners at
 * bind time, and the constructor throws if the callback is null.
 */
package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.binding.ItemMovieBinding;
import functions.FunctionReferenceAdapter;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final ItemMovieBinding binding;
    public final Function1 onMovieClick;

    public MovieViewHolder(ItemMovieBinding binding, FunctionReferenceAdapter onMovieClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onMovieClick, "onMovieClick");
        this.binding = binding;
        this.onMovieClick = onMovieClick;
    }
}
