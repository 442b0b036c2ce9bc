package app.favorites;

import M1.q0_2;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class DpadListener implements t6.w_2 {
    public final int kind;
    public final FavoritesFragment fragment;

    public DpadListener(FavoritesFragment favoritesFragment, int kind) {
        this.kind = kind;
        this.fragment = favoritesFragment;
    }

    @Override
    public final void a(DpadRecyclerView dpadRecyclerView, q0_2 viewHolder) {
        // Both kinds handle these two callbacks the same way. They differ only in b().
        switch (this.kind) {
            case 0:
                m3.f_2.G(dpadRecyclerView, viewHolder);
                return;
            default:
                m3.f_2.G(dpadRecyclerView, viewHolder);
                return;
        }
    }

    @Override
    public final void c(DpadRecyclerView dpadRecyclerView, q0_2 viewHolder, int i, int i2) {
        switch (this.kind) {
            case 0:
                m3.f_2.H(dpadRecyclerView);
                return;
            default:
                m3.f_2.H(dpadRecyclerView);
                return;
        }
    }

    @Override
    public final void b(DpadRecyclerView dpadRecyclerView, q0_2 viewHolder, int i, int i2) {
        // Kind 0 loads more cast entries and any other kind loads more movies, in each case only
        // when the holder's view has focus.
        switch (this.kind) {
            case 0:
                g7.i_2.f(dpadRecyclerView, "parent");
                if (viewHolder != null) {
                    View itemView = viewHolder.a;
                    // Requiring focus skips callbacks for rows that are laid out but not focused.
                    if (itemView != null && itemView.isFocused()) {
                        FavoritesViewModel viewModel = this.fragment.getViewModel();
                        // The position i is passed to the load task along with the view model.
                        viewModel.loadMore(false, new LoadMoreCastTask(viewModel, i, null));
                        return;
                    }
                    return;
                }
                return;
            default:
                g7.i_2.f(dpadRecyclerView, "parent");
                if (viewHolder != null) {
                    View focusedView = viewHolder.a;
                    if (focusedView != null && focusedView.isFocused()) {
                        FavoritesViewModel favoritesViewModel = this.fragment.getViewModel();
                        favoritesViewModel.loadMore(false, new LoadMoreMoviesTask(favoritesViewModel, i, null));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
