package app.movie.detail;

import android.view.View;
import android.widget.TextView;

import app.binding.MainScreenBinding;
import app.common.ItemTransform;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.lanvibex.android.tv.view.ro.RoTextView;

import java.util.Collection;
import java.util.List;

/**
 * Two-argument callback taking a Movie and a continuation; k creates a new instance through l for
 * each movie, so input is never shared between runs.
 */
public final class MovieInfoBinder extends W6.i_2 implements f7.c_2 {
    public final MovieDetailFragment fragment;
    public Object input;

    public MovieInfoBinder(U6.c_2 continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Movie movie = (Movie) obj;
        MovieInfoBinder movieInfoBinder = (MovieInfoBinder) l((U6.c_2) obj2, movie);
        Q6.o_2 unit = Q6.o_2.a;
        movieInfoBinder.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object obj) {
        MovieInfoBinder movieInfoBinder = new MovieInfoBinder(continuation, this.fragment);
        movieInfoBinder.input = obj;
        return movieInfoBinder;
    }

    @Override
    public final Object p(Object obj) {
        Movie movie = (Movie) this.input;
        String str = movie.id;
        MovieType movieType = movie.type;
        int i = movie.year;
        Collection collection = movie.episodes;
        Collection collection2 = movie.servers;
        // An empty id skips all binding and leaves the screen unchanged.
        if (str.length() > 0) {
            MovieDetailFragment movieDetailFragment = this.fragment;
            MainScreenBinding binding = (MainScreenBinding) movieDetailFragment.getBinding();
            TextView textView = binding.titleText;
            RoTextView roTextView = binding.textManufacturer;
            TextView textView2 = binding.textDirector;
            RoTextView roTextView2 = binding.textDuration;
            movieDetailFragment.setPrimaryVisibility(0, e4.b_2.A(binding.contentLayout));
            View view3 = binding.textContinuePosition;
            boolean z = true;
            // When the continue position is shown or the user has rated, the director,
            // manufacturer, duration and dot views stay hidden.
            boolean z2 = view3.getVisibility() == 0 || movie.userRating > 0.0f;
            int i2 = 8;
            textView2.setVisibility(!z2 && collection != null && !collection.isEmpty() ? 0 : 8);
            View view = binding.viewDot1;
            // The first dot sits between episodes and servers, so both lists must be non-empty.
            view.setVisibility(!z2 && collection != null && !collection.isEmpty() && collection2 != null && !collection2.isEmpty() ? 0 : 8);
            roTextView.setVisibility(!z2 && collection2 != null && !collection2.isEmpty() ? 0 : 8);
            View view2 = binding.viewDot2;
            // The second dot appears only when the year is positive and at least one list is
            // non-empty.
            if (!z2 && ((collection2 != null && !collection2.isEmpty() && movieType == MovieType.TV_SERIES && i > 0) || (i > 0 && ((collection != null && !collection.isEmpty()) || (collection2 != null && !collection2.isEmpty()))))) {
                i2 = 0;
            }
            view2.setVisibility(i2);
            roTextView2.setVisibility(!z2 && i > 0 ? 0 : 8);
            // MOVIE uses its own duration format; every other type uses the second one. Both take
            // the year.
            if (movieType == MovieType.MOVIE) {
                roTextView2.setText(movieDetailFragment.O(2131951763, Integer.valueOf(i)));
            } else {
                roTextView2.setText(movieDetailFragment.O(2131951764, Integer.valueOf(i)));
            }
            // Null or empty lists leave the old text in place, but their views were already hidden
            // above.
            if (collection != null && !collection.isEmpty()) {
                textView2.setText(movieDetailFragment.O(2131951748, R6.m_2.n0(collection, null, null, null, new ItemTransform(18), 31)));
            }
            if (collection2 != null && !collection2.isEmpty()) {
                roTextView.setText(movieDetailFragment.O(2131951758, R6.m_2.n0(collection2, null, null, null, new ItemTransform(19), 31)));
            }
            Collection collection3 = movie.casts;
            if (collection3 != null && !collection3.isEmpty()) {
                // INVISIBLE (4), unlike GONE, keeps the title's space in the layout while
                // continue-watching is shown.
                movieDetailFragment.setPrimaryVisibility(z2 ? 4 : 0, e4.b_2.A(textView));
                List list = movie.casts;
                String joinToString = list == null ? null : R6.m_2.n0(list, null, null, null, new ItemTransform(20), 31);
                if (joinToString == null) {
                    joinToString = "";
                }
                textView.setText(movieDetailFragment.O(2131951743, joinToString));
            }
            if (!z2) {
                z = false;
            }
            // z always ends up equal to z2, so continue-watching is bound exactly when the
            // metadata views were hidden.
            if (z) {
                this.fragment.bindContinueWatching(movie);
            }
            this.fragment.setFavoriteState(movie.isSeries);
        }
        return Q6.o_2.a;
    }
}
