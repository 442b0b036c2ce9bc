/*
 * Reacts to selection changes in the favorites grids by asking the view model to load more items
 * from the selected position. Kind 0 serves the movie list and starts LoadMoreMoviesTask; any
 * other kind serves the cast list and starts LoadMoreCastTask.
 */
package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;
import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener;

public final class DpadListener implements OnViewHolderSelectedListener {
    public final int kind;
    public final FavoritesFragment fragment;

    public DpadListener(FavoritesFragment favoritesFragment, int kind) {
        this.kind = kind;
        this.fragment = favoritesFragment;
    }

    // a and c (deselected, selected-and-aligned) only called the interface's no-op defaults.
    @Override
    public final void onViewHolderSelected(DpadRecyclerView dpadRecyclerView, RecyclerView.ViewHolder viewHolder, int i, int i2) {
        // Both branches have the same shape and differ only in the task they start, so a change to
        // the focus rule has to be made in both.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;
                    // A selection whose item view is not focused starts nothing, so only a focused
                    // row triggers a load.
                    if (itemView != null && itemView.isFocused()) {
                        FavoritesViewModel viewModel = this.fragment.getViewModel();
                        // The selected adapter position i is captured into the task; for example,
                        // selecting the row at 20 launches LoadMoreMoviesTask(viewModel, 20).
                        viewModel.launchWithBlock(false, (scope, continuation) -> new LoadMoreMoviesTask(viewModel, i).invoke(continuation));
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dpadRecyclerView, "parent");
                if (viewHolder != null) {
                    View focusedView = viewHolder.itemView;
                    if (focusedView != null && focusedView.isFocused()) {
                        FavoritesViewModel favoritesViewModel = this.fragment.getViewModel();
                        favoritesViewModel.launchWithBlock(false, (scope, continuation) -> new LoadMoreCastTask(favoritesViewModel, i).invoke(continuation));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
