/*
 * Supplies one of two click handlers for the cast detail screen, chosen by kind. 0 gives a
 * CastClickFunction bound to the fragment's onCastClick, and any other value gives a
 * DetailPlayerCollector bound to onMovieClick.
 */
package app.castdetail;

import com.lanvibex.android.tv.screen.cast_detail.CastDetailFragment;

public final class CastDetailSupplierFactory implements f7.a_2 {
    public final int kind;
    public final CastDetailFragment fragment;

    public CastDetailSupplierFactory(CastDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        // Each call to e() builds a new handler object; nothing is cached between calls.
        switch (kind) {
            case 0:
                return new CastClickFunction(new N1.g(1, fragment, CastDetailFragment.class, "onCastClick",
                        "onCastClick(Lcom/lanvibex/android/domain/model/Cast;)V", 0, 1));
            default:
                return new DetailPlayerCollector(new N1.g(1, fragment, CastDetailFragment.class, "onMovieClick",
                        "onMovieClick(Lcom/lanvibex/android/domain/model/Movie;)V", 0, 2));
        }
    }
}
