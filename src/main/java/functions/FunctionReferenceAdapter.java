/*
 * Lets one class stand for three different click callbacks. invoke casts the bound receiver and
 * the argument according to kind and calls the matching handler. It returns Unit because a Kotlin
 * (T) -> Unit function must return an object.
 */
package functions;

import app.favorites.FavoritesFragment;
import app.movie.model.Playlist;
import app.playlist.PlaylistFragment;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Movie;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bound one-argument method reference; the build merged several into one class picked by kind.
 * The manage-profile tabs make kind 4 (FavoritesFragment.onCastClick), kind 5
 * (FavoritesFragment.onMovieClick) and kind 6 (PlaylistFragment.onPlaylistClick).
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null argument throws here, before any cast.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Only 4 and 5 are tested. Every other kind, 6 included, takes the default branch to
        // PlaylistFragment.onPlaylistClick, and a wrong receiver or argument type fails with
        // ClassCastException.
        switch (kind) {
            case 4:
                ((FavoritesFragment) getBoundReceiver()).onCastClick((Cast) p0);
                break;
            case 5:
                ((FavoritesFragment) getBoundReceiver()).onMovieClick((Movie) p0);
                break;
            default:
                ((PlaylistFragment) getBoundReceiver()).onPlaylistClick((Playlist) p0);
                break;
        }
        return Unit.INSTANCE;
    }
}
