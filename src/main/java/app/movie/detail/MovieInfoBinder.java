/*
 * Coroutine block that binds one Movie onto a MovieDetailFragment's screen. invoke makes a fresh
 * instance through create, which stores the movie in input, and runs invokeSuspend on it at once.
 * invokeSuspend reads the movie's episodes, servers, votes and casts. It uses them to set each
 * row's visibility and formatted text, then updates continue-watching and favorite state on the
 * fragment. names joins Director, Network or Cast items into one string.
 */
package app.movie.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.TextView;

import app.binding.MainScreenBinding;
import app.movie.model.Director;
import app.movie.model.Network;
import com.lanvibex.android.domain.model.Cast;
import java.util.ArrayList;
import java.util.Collections;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.lanvibex.android.tv.view.ro.RoTextView;

import java.util.Collection;
import java.util.List;

public final class MovieInfoBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailFragment fragment;
    public Object input;

    public MovieInfoBinder(Continuation continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Movie movie = (Movie) obj;
        MovieInfoBinder movieInfoBinder = (MovieInfoBinder) create(movie, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        movieInfoBinder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MovieInfoBinder movieInfoBinder = new MovieInfoBinder(continuation, this.fragment);
        movieInfoBinder.input = obj;
        return movieInfoBinder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Movie movie = (Movie) this.input;
        String str = movie.getId();
        MovieType movieType = movie.getType();
        // The runtime (minutes) is the Movie's votes field (see MovieMapper).
        int i = movie.getVotes();
        Collection collection = movie.getEpisodes();
        Collection collection2 = movie.getServers();
        // An empty id binds nothing: views, continue-watching and favorite state are all left as
        // they were.
        if (str.length() > 0) {
            MovieDetailFragment movieDetailFragment = this.fragment;
            MainScreenBinding binding = (MainScreenBinding) movieDetailFragment.getBinding();
            TextView textView = binding.yearText;
            RoTextView roTextView = binding.languageText;
            TextView textView2 = binding.synopsisText;
            RoTextView roTextView2 = binding.tagText;
            // Visibility codes are Android's: 0 is VISIBLE, 4 INVISIBLE, 8 GONE. The content
            // layout is shown first, before each row is decided.
            movieDetailFragment.setPrimaryVisibility(0, Collections.singletonList(binding.contentLayout));
            View view3 = binding.ratingText;
            boolean z = true;
            // z2 is true when the rating view is already VISIBLE or the user rating is above zero.
            // While it holds, every row below is GONE.
            boolean z2 = view3.getVisibility() == 0 || movie.getUserRating() > 0.0f;
            int i2 = 8;
            textView2.setVisibility(!z2 && collection != null && !collection.isEmpty() ? 0 : 8);
            View view = binding.divider2;
            view.setVisibility(!z2 && collection != null && !collection.isEmpty() && collection2 != null && !collection2.isEmpty() ? 0 : 8);
            roTextView.setVisibility(!z2 && collection2 != null && !collection2.isEmpty() ? 0 : 8);
            View view2 = binding.divider3;
            // Taken together, divider3 shows only when z2 is false, i > 0, and episodes or servers
            // is non-empty. For example, i = 0 with both lists full leaves it GONE.
            if (!z2 && ((collection2 != null && !collection2.isEmpty() && movieType == MovieType.TV_SERIES && i > 0) || (i > 0 && ((collection != null && !collection.isEmpty()) || (collection2 != null && !collection2.isEmpty()))))) {
                i2 = 0;
            }
            view2.setVisibility(i2);
            roTextView2.setVisibility(!z2 && i > 0 ? 0 : 8);
            // MovieType.MOVIE uses one string resource and every other type uses another; each is
            // formatted with i.
            if (movieType == MovieType.MOVIE) {
                roTextView2.setText(movieDetailFragment.getString(2131951763, Integer.valueOf(i)));
            } else {
                roTextView2.setText(movieDetailFragment.getString(2131951764, Integer.valueOf(i)));
            }
            // The text is set whenever episodes is non-empty, even if the view was just made GONE
            // because z2 is true.
            if (collection != null && !collection.isEmpty()) {
                textView2.setText(movieDetailFragment.getString(2131951748, names(collection)));
            }
            if (collection2 != null && !collection2.isEmpty()) {
                roTextView.setText(movieDetailFragment.getString(2131951758, names(collection2)));
            }
            Collection collection3 = movie.getCasts();
            if (collection3 != null && !collection3.isEmpty()) {
                // With a rating showing, this line is INVISIBLE rather than GONE, so it still
                // keeps its space in the layout.
                movieDetailFragment.setPrimaryVisibility(z2 ? 4 : 0, Collections.singletonList(textView));
                List list = movie.getCasts();
                String joinToString = list == null ? null : names(list);
                // A null cast list becomes an empty name string before it is formatted.
                if (joinToString == null) {
                    joinToString = "";
                }
                textView.setText(movieDetailFragment.getString(2131951743, joinToString));
            }
            // z ends up equal to z2, so continue-watching is bound only in the rated case.
            if (!z2) {
                z = false;
            }
            if (z) {
                this.fragment.bindContinueWatching(movie);
            }
            // Favorite state is refreshed for every movie with a non-empty id, rated or not.
            this.fragment.setFavoriteState(movie.isFavorite());
        }
        return Unit.INSTANCE;
    }

    /** The names of directors, networks or cast members joined with ", " (joinToString's default). */
    private static String names(Collection items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Director) {
                names.add(((Director) item).name);
            } else if (item instanceof Network) {
                names.add(((Network) item).name);
            } else {
                // Any element that is neither a Director nor a Network is cast to Cast, so another
                // type throws ClassCastException.
                names.add(((Cast) item).getName());
            }
        }
        // An empty collection gives an empty string.
        return String.join(", ", names);
    }
}
