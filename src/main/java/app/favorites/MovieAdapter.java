/*
 * Shows favorite movies in a list that mixes two kinds of row: ordinary movie rows, and animated
 * placeholder rows for items whose isFlagged is true. getItemViewType picks the kind and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then fills a movie
 * row with its image, title, tags and listeners, or starts the loop animation on a placeholder.
 */
package app.favorites;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;


import ui.dpad.AsyncListAdapter;
import app.binding.FrameBinding;
import app.binding.ItemMovieBinding;
import app.castdetail.ItemDiffCallback;
import functions.FunctionReferenceAdapter;

import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import androidx.recyclerview.widget.RecyclerView;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;

public final class MovieAdapter extends AsyncListAdapter {
    /**
     * Static, so all MovieAdapter instances pass the same ItemDiffCallback to the superclass.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(6);
    public final FunctionReferenceAdapter onMovieClick;

    public MovieAdapter(FunctionReferenceAdapter onMovieClick) {
        super(DIFF_CALLBACK);
        this.onMovieClick = onMovieClick;
    }

    @Override
    public final int getItemViewType(int i) {
        // Type 1 for flagged items and 0 otherwise; for example, the list [unflagged, flagged]
        // yields types 0 and 1, so the second position gets a LoadingViewHolder.
        return ((Movie) this.currentList.get(i)).isFlagged() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Two separate type checks rather than else; a holder belongs to only one of the two
        // classes, so at most one branch runs.
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            Movie movie = (Movie) this.currentList.get(i);
            Intrinsics.checkNotNullParameter(movie, "item");
            ItemMovieBinding binding = movieViewHolder.binding;
            ShapeableImageView imageMovie = binding.imageMovie;
            Intrinsics.checkNotNullExpressionValue(imageMovie, "imageMovie");
            // The value of getDirector is what the image request loads.
            String imageUrl = movie.getDirector();
            ImageLoader imageLoader = SingletonImageLoader.get(imageMovie.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageMovie.getContext());
            requestBuilder.data(imageUrl);
            ImageRequests_androidKt.target(requestBuilder, imageMovie);
            ImageRequest builtRequest = requestBuilder.build();
            imageLoader.enqueue(builtRequest);
            binding.movieTitle.setText(movie.getName());
            binding.movieInfo.bindTags(movie.getStatus(), movie.getCreatedAt(), movie.getYear());
            View root = binding.getRoot();
            // New focus and click listeners are set on each bind, so a recycled row shows the
            // stroke for, and reports, the movie it now holds rather than an earlier one.
            root.setOnFocusChangeListener(new FocusStrokeListener(binding, 0));
            // ItemClickListener case 3 (that shared class serves other screens, outside this build).
            root.setOnClickListener(v -> movieViewHolder.onMovieClick.invoke(movie));
        }
        // Placeholder rows carry no data; binding one only schedules its animation.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            View loadingRoot = loadingViewHolder.binding.getRoot();
            // LayoutAnimationListener case 1 (a shared class outside this build): the loop animation
            // starts after the first layout, and the listener removes itself.
            loadingRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    loadingRoot.startAnimation(AnimationUtils.loadAnimation(loadingViewHolder.itemView.getContext(), com.lanvibex.android.tv.R.anim.layout_animation_loop));
                    // Because the listener removes itself, each registration starts the animation
                    // once; a later bind of the same holder registers a new listener.
                    loadingRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates a movie row; any other value, including 1, falls through to the
        // placeholder layout.
        if (i == 0) {
            ItemMovieBinding itemMovieBinding = (ItemMovieBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558501, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemMovieBinding, "inflate(...)");
            return new MovieViewHolder(itemMovieBinding, this.onMovieClick);
        }
        FrameBinding frameBinding = (FrameBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558504, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(frameBinding, "inflate(...)");
        return new LoadingViewHolder(frameBinding);
    }
}
