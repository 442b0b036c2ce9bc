package app.favorites;

import M1.q0_2;

import ui.dpad.AsyncListAdapter;
import app.binding.FrameBinding;
import app.binding.ItemMovieBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.castdetail.LayoutAnimationListener;
import functions.FunctionReferenceAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;

public final class MovieAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);
    public final FunctionReferenceAdapter onMovieClick;

    public MovieAdapter(FunctionReferenceAdapter onMovieClick) {
        super(DIFF_CALLBACK);
        this.onMovieClick = onMovieClick;
    }

    /**
     * Flagged items get view type 1, and g() turns that into a loading row. All other items are
     * type 0.
     */
    @Override
    public final int c(int i) {
        return ((Movie) this.currentList.get(i)).isFlagged ? 1 : 0;
    }

    @Override
    public final void f(q0_2 holder, int i) {
        // These are two independent instanceof checks, so each holder runs only the branch for its
        // own type.
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            Movie movie = (Movie) this.currentList.get(i);
            g7.i_2.f(movie, "item");
            ItemMovieBinding binding = movieViewHolder.binding;
            ShapeableImageView imageMovie = binding.imageMovie;
            g7.i_2.e(imageMovie, "imageMovie");
            // The image URL comes from the director field.
            String imageUrl = movie.director;
            t2.l_2 imageLoader = t2.x_2.a(imageMovie.getContext());
            H2.e_2 requestBuilder = new H2.e_2(imageMovie.getContext());
            requestBuilder.c = imageUrl;
            H2.m_2.e(requestBuilder, imageMovie);
            H2.i_2 builtRequest = requestBuilder.a();
            t2.u_2 realImageLoader = (t2.u_2) imageLoader;
            realImageLoader.a(builtRequest);
            binding.movieTitle.setText(movie.name);
            binding.movieInfo.bind(movie.status, movie.createdAt, movie.year);
            View root = binding.g;
            // Both listeners are reset on every bind, so a recycled holder reacts only to its
            // current movie.
            root.setOnFocusChangeListener(new FocusStrokeListener(binding, 0));
            root.setOnClickListener(new ItemClickListener(3, movieViewHolder, movie));
        }
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // A new layout listener is added every time this row binds.
            loadingViewHolder.binding.g.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAnimationListener(1, loadingViewHolder));
        }
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int i) {
        // Any view type other than 0 inflates the loading frame.
        if (i == 0) {
            ItemMovieBinding itemMovieBinding = (ItemMovieBinding) U.b_2.b(LayoutInflater.from(viewGroup.getContext()), 2131558501, viewGroup, false);
            g7.i_2.e(itemMovieBinding, "inflate(...)");
            return new MovieViewHolder(itemMovieBinding, this.onMovieClick);
        }
        FrameBinding frameBinding = (FrameBinding) U.b_2.b(LayoutInflater.from(viewGroup.getContext()), 2131558504, viewGroup, false);
        g7.i_2.e(frameBinding, "inflate(...)");
        return new LoadingViewHolder(frameBinding);
    }
}
