/*
 * Click handler for a movie row's views, built by MovieListAdapter with the holder, the bound
 * movie and a kind. Kind 0 navigates to the movie's detail screen. Kind 1 starts PlayerActivity
 * for the movie. Any other kind launches movePlaylistItem on the fragment's view model for the
 * movie and the current playlist. All three reach the fragment through the holder's listener
 * field.
 */
package app.playlist;


import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.di.GoToMovieDetailDirections;
import app.movie.model.Playlist;
import app.movie.model.PlayerArgs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import kotlin.text.StringsKt;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.player.PlayerActivity;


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
                // getClass here and in the other cases acts as a null check on the fragment.
                playlistFragment2.getClass();
                Intrinsics.checkNotNullParameter(movieEntry, "movie");
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                FragmentKt.findNavController(playlistFragment2).navigate(new GoToMovieDetailDirections(movieEntry));
                return;
            }
            case 1: {
                Fragment fragment = owner.listener;
                fragment.getClass();
                FragmentActivity activity = fragment.getActivity();
                // When getActivity() returns null, nothing starts.
                if (activity != null) {
                    // The movie's player request (MovieMappers.toPlayerRequest(movie, null, null, false),
                    // missing): no chosen episode, no start position.
                    activity.startActivity(PlayerActivity.createIntent(activity, new PlayerArgs(movieEntry.getId(), movieEntry.getName(), null, null,
                            movieEntry.getLanguage(), movieEntry.getEpisodeTypes(), movieEntry.getType(), null, null, 0L)));
                }
                return;
            }
            default: {
                PlaylistFragment playlistFragment = owner.listener;
                playlistFragment.getClass();
                PlaylistViewModel viewModel = playlistFragment.getViewModel();
                String movieId = movieEntry.getId();
                Intrinsics.checkNotNullParameter(movieId, "movieId");
                // getCurrentPlaylist can return null; playlistId then stays null and nothing is
                // launched.
                Playlist selected = viewModel.getCurrentPlaylist();
                String playlistId;
                if (selected != null) {
                    playlistId = selected.id;
                } else {
                    playlistId = null;
                }
                // The task runs only when a playlist is selected, its id is non-null, and
                // the id is not blank.
                if (playlistId != null && !StringsKt.isBlank(playlistId)) {
                    // playlistId is assigned in two branches, so it is not effectively final; this
                    // copy lets the lambda capture it.
                    String fromPlaylist = playlistId;
                    // Takes the movie off the playlist (PlaylistMovieTask, missing, ran this).
                    viewModel.launchWithBlock(false, (scope, c) -> viewModel.movePlaylistItem(movieId, fromPlaylist, c));
                }
                return;
            }
        }
    }
}
