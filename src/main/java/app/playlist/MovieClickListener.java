package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.di.GoToMovieDetailDirections;
import app.movie.model.Playlist;
import app.ui.MovieMappers;
import app.ui.base.BaseActivity;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

import e0.y_2;

/**
 * MovieListAdapter wires kind 0 to the poster, 1 to favoriteButton and 2 to playButton.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final int kind;
    public final MovieViewHolder owner;
    public final Movie movie;

    public MovieClickListener(MovieViewHolder movieViewHolder, Movie serial, int n) {
        this.kind = n;
        this.owner = movieViewHolder;
        this.movie = serial;

    }

    @Override
    public final void onClick(View v_2) {
        int kind = this.kind;
        Movie movieEntry = this.movie;
        MovieViewHolder owner = this.owner;
        switch (kind) {
            case 0: {
                PlaylistFragment playlistFragment2 = owner.listener;
                playlistFragment2.getClass();
                Intrinsics.checkNotNullParameter(movieEntry, "movie");
                // Kind 0 navigates from the fragment to the movie's detail destination.
                e4.b_2.n(playlistFragment2).a(new GoToMovieDetailDirections(movieEntry));
                return;
            }
            case 1: {
                y_2 fragment = owner.listener;
                fragment.getClass();
                BaseActivity activity = fragment.H();
                // When H() returns null, nothing starts.
                if (activity != null) {
                    int initState = PlayerActivity.initState;
                    activity.startActivity(D2.g.n(activity, MovieMappers.toPlayerRequest(movieEntry, null, null, false)));
                }
                return;
            }
            default: {
                PlaylistFragment playlistFragment = owner.listener;
                playlistFragment.getClass();
                PlaylistViewModel viewModel = playlistFragment.getViewModel();
                String movieId = movieEntry.id;
                Intrinsics.checkNotNullParameter(movieId, "movieId");
                Playlist selected = viewModel.selectedPlaylist;
                String playlistId;
                if (selected != null) {
                    playlistId = selected.id;
                } else {
                    playlistId = null;
                }
                // The task runs only when a playlist is selected, its id is non-null, and
                // w8.h_2.w0 returns false for that id.
                if (playlistId != null && !w8.h_2.w0(playlistId)) {
                    viewModel.launch(false, new PlaylistMovieTask(viewModel, movieId, playlistId, null));
                }
                return;
            }
        }
    }
}
