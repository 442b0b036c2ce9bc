package app.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FrameBinding;
import app.binding.ItemMovieBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.LayoutAnimationListener;
import app.favorites.FocusStrokeListener;
import app.reference.BoundFunctionReference;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;

import M1.q0_2;

import ui.dpad.AsyncListAdapter;

/**
 * Two row types: a movie with flag set is shown as a loading row, any other movie as a card.
 */
public final class TopicMovieAdapter extends AsyncListAdapter {
    private static final int MOVIE_ITEM = 0;
    private static final int LOADING_ITEM = 1;

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public final BoundFunctionReference onMovieClick;

    public TopicMovieAdapter(BoundFunctionReference onMovieClick) {
        super(DIFF_CALLBACK);
        this.onMovieClick = onMovieClick;
    }

    @Override
    public final int c(int position) {
        // The view type comes from the item, so toggling flag moves a row between the two layouts.
        if (((Movie) currentList.get(position)).flag) {
            return LOADING_ITEM;
        }
        return MOVIE_ITEM;
    }

    @Override
    public final void f(q0_2 holder, int position) {
        // Both holder checks run; a holder is only ever one of the two types, so at most one
        // branch acts.
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieHolder = (MovieViewHolder) holder;
            Movie movie = (Movie) currentList.get(position);
            g7.i_2.f(movie, "item");
            ItemMovieBinding binding = movieHolder.binding;
            ShapeableImageView imageMovie = binding.imageMovie;
            View root = binding.g;
            g7.i_2.e(imageMovie, "imageMovie");
            String thumbUrl = movie.thumbUrl;
            Context context = imageMovie.getContext();
            g7.i_2.e(context, "getContext(...)");
            t2.l_2 imageLoader = t2.x_2.a(context);
            // The size comes from dimension resources, not the view's measured size, so the
            // request can be built before layout.
            int width = imageMovie.getResources().getDimensionPixelSize(2131165490);
            int height = imageMovie.getResources().getDimensionPixelSize(2131165622);
            // Placeholder drawable depends on the image's aspect
            int placeholderRes;
            if (width == height) {
                placeholderRes = 2131231126;
            } else if (width < height) {
                placeholderRes = 2131231125;
            } else {
                placeholderRes = 2131231124;
            }
            Context requestContext = imageMovie.getContext();
            g7.i_2.e(requestContext, "getContext(...)");
            H2.e_2 requestBuilder = new H2.e_2(requestContext);
            requestBuilder.c = thumbUrl;
            H2.m_2.e(requestBuilder, imageMovie);
            requestBuilder.c(width, height);
            requestBuilder.n = I2.g.FILL;
            // The same placeholder resource goes to both calls.
            H2.m_2.d(requestBuilder, placeholderRes);
            H2.m_2.a(requestBuilder, placeholderRes);
            H2.i_2 request = requestBuilder.a();
            ((t2.u_2) imageLoader).a(request);
            // All text and listeners are set on every bind, so a recycled row never shows or opens
            // the previous movie.
            binding.titleText.setText(movie.name);
            binding.movieInfo.bind(movie.labelText, movie.createdAt, movie.year);
            root.setOnFocusChangeListener(new FocusStrokeListener(binding, 1));
            root.setOnClickListener(new ItemClickListener(18, movieHolder, movie));
        }
        // A loading row gets a new global layout listener each time it is bound.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            loadingHolder.binding.g.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new LayoutAnimationListener(7, loadingHolder));
        }
    }

    @Override
    public final q0_2 g(ViewGroup parent, int viewType) {
        // Any view type other than MOVIE_ITEM inflates the loading row.
        if (viewType == MOVIE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int initTrigger = ItemMovieBinding.initTrigger;
            ItemMovieBinding binding = (ItemMovieBinding) U.b_2.b(inflater, 2131558501, parent, false);
            g7.i_2.e(binding, "inflate(...)");
            BoundFunctionReference onMovieClick = this.onMovieClick;
            return new MovieViewHolder(binding, onMovieClick);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initTrigger = FrameBinding.initTrigger;
        FrameBinding binding = (FrameBinding) U.b_2.b(inflater, 2131558504, parent, false);
        g7.i_2.e(binding, "inflate(...)");
        return new LoadingViewHolder(binding);
    }
}
