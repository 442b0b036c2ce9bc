/*
 * Holds a movie row's binding and the click function that MovieAdapter invokes with the bound
 * movie; the constructor throws if that function is null.
 */
package app.castdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTagBindingBase;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final ItemTagBindingBase binding;
    public final Function1 onMovieClick;

    public MovieViewHolder(ItemTagBindingBase binding, Function1 onMovieClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onMovieClick, "onMovieClick");
        this.binding = binding;
        this.onMovieClick = onMovieClick;
    }
}
