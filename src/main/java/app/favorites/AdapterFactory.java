/*
 * Builds one of the favorites screen's two list adapters on each invoke call. Kind 0 gives a
 * MovieAdapter whose row clicks go to the fragment's onMovieClick, and any other kind gives a
 * CastAdapter whose clicks go to onCastClick.
 */
package app.favorites;

import kotlin.jvm.functions.Function0;

import functions.FunctionReferenceAdapter;

public final class AdapterFactory implements Function0 {
    public final int kind;
    public final FavoritesFragment fragment;

    public AdapterFactory(FavoritesFragment favoritesFragment, int kind) {
        this.kind = kind;
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new MovieAdapter(new FunctionReferenceAdapter(1, this.fragment, FavoritesFragment.class, "onMovieClick", "onMovieClick(Lcom/lanvibex/android/domain/model/Movie;)V", 0, 5));
            // Only 0 is tested, so 1 or any other value falls through to the cast adapter.
            default:
                return new CastAdapter(new FunctionReferenceAdapter(1, this.fragment, FavoritesFragment.class, "onCastClick", "onCastClick(Lcom/lanvibex/android/domain/model/Cast;)V", 0, 4));
        }
    }
}
