/*
 * Switches the favorites screen between its movie list and its cast list when a tab is clicked.
 * Kind 0 is the movie tab and any other kind is the cast tab. Each selects its own tab, deselects
 * the other, shows its list, hides the other with GONE and records the new content type on the
 * view model.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FilterListBaseBinding;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoritesFragment fragment;

    public TabClickListener(FavoritesFragment favoritesFragment, int kind) {
        this.kind = kind;
        this.fragment = favoritesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Clicking the tab that is already active does nothing, so repeated clicks do not
                // re-toggle the views.
                if (this.fragment.getViewModel().getContentType() != DetailTab.MOVIE) {
                    ((FilterListBaseBinding) this.fragment.getBinding()).rightTab.setSelection(true);
                    ((FilterListBaseBinding) this.fragment.getBinding()).leftTab.setSelection(false);
                    // The right-hand tab and list belong to movies; the left-hand ones belong to
                    // cast.
                    View recyclerMovies = ((FilterListBaseBinding) this.fragment.getBinding()).rightList;
                    Intrinsics.checkNotNullExpressionValue(recyclerMovies, "recyclerMovies");
                    recyclerMovies.setVisibility(0);
                    View recyclerCast = ((FilterListBaseBinding) this.fragment.getBinding()).leftList;
                    Intrinsics.checkNotNullExpressionValue(recyclerCast, "recyclerCast");
                    recyclerCast.setVisibility(8);
                    // The content type is set last, after the views already match it, and it is
                    // the value the next click compares against.
                    this.fragment.getViewModel().setContentType(DetailTab.MOVIE);
                    return;
                }
                return;
            default:
                // Mirrors the movie branch, with every selection and visibility flag reversed.
                if (this.fragment.getViewModel().getContentType() != DetailTab.CAST) {
                    ((FilterListBaseBinding) this.fragment.getBinding()).rightTab.setSelection(false);
                    ((FilterListBaseBinding) this.fragment.getBinding()).leftTab.setSelection(true);
                    View moviesList = ((FilterListBaseBinding) this.fragment.getBinding()).rightList;
                    Intrinsics.checkNotNullExpressionValue(moviesList, "recyclerMovies");
                    moviesList.setVisibility(8);
                    View castList = ((FilterListBaseBinding) this.fragment.getBinding()).leftList;
                    Intrinsics.checkNotNullExpressionValue(castList, "recyclerCast");
                    castList.setVisibility(0);
                    this.fragment.getViewModel().setContentType(DetailTab.CAST);
                    return;
                }
                return;
        }
    }
}
