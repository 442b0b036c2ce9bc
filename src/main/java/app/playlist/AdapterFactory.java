/*
 * Builds, on each invoke, one of two adapters for a PlaylistFragment. Kind 0 gives a
 * PlaylistMenuAdapter whose click callback is a FunctionReferenceAdapter naming the fragment's
 * onPlaylistClick. Any other kind gives a MovieListAdapter bound to the same fragment.
 */
package app.playlist;


import functions.FunctionReferenceAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final int kind;
    public final PlaylistFragment listener;

    public AdapterFactory(PlaylistFragment playlistFragment, int n) {
        this.kind = n;
        this.listener = playlistFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PlaylistMenuAdapter(new FunctionReferenceAdapter(1, this.listener, PlaylistFragment.class, "onPlaylistClick",
                        "onPlaylistClick(Lcom/lanvibex/android/domain/model/Playlist;)V", 0, 6));
            default:
                return new MovieListAdapter(this.listener);
        }
    }
}
