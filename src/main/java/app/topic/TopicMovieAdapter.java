/*
 * Feeds the topic screen's movie grid, where ordinary movies become image cards and flagged movies
 * become loading rows. getItemViewType makes that split for each position, and onCreateViewHolder
 * follows it. Binding a card queues an image load sized from fixed dimension resources and fills
 * in the title and tag line. It also wires focus styling and a click that passes the bound movie
 * to the stored callback.
 */
package app.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.FrameBinding;
import app.binding.ItemMovieBinding;
import app.favorites.FocusStrokeListener;
import app.reference.BoundFunctionReference;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import kotlin.jvm.internal.Intrinsics;

import ui.dpad.AsyncListAdapter;

public final class TopicMovieAdapter extends AsyncListAdapter {
    private static final int MOVIE_ITEM = 0;
    private static final int LOADING_ITEM = 1;

    /**
     * Uses the movie mode of the diff, under which a flagged entry never matches another. Loading
     * rows are therefore replaced rather than updated.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);
    public final BoundFunctionReference onMovieClick;

    public TopicMovieAdapter(BoundFunctionReference onMovieClick) {
        super(DIFF_CALLBACK);
        this.onMovieClick = onMovieClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // Reads currentList, the same list that onBindViewHolder uses, so the view type and the
        // bound item agree for each position.
        if (((Movie) currentList.get(position)).isFlagged()) {
            return LOADING_ITEM;
        }
        return MOVIE_ITEM;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieHolder = (MovieViewHolder) holder;
            Movie movie = (Movie) currentList.get(position);
            Intrinsics.checkNotNullParameter(movie, "item");
            ItemMovieBinding binding = movieHolder.binding;
            ShapeableImageView imageMovie = binding.imageMovie;
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(imageMovie, "imageMovie");
            // The image source is the value returned by getQuality, passed to the request as its
            // data.
            String thumbUrl = movie.getQuality();
            Context context = imageMovie.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader imageLoader = SingletonImageLoader.get(context);
            // Both sizes come from dimension resources rather than the measured view, so every
            // card requests the same pixel size.
            int width = imageMovie.getResources().getDimensionPixelSize(2131165490);
            int height = imageMovie.getResources().getDimensionPixelSize(2131165622);
            // Placeholder drawable depends on the image's aspect
            int placeholderRes;
            // Example: a width of 200 and a height of 300 pixels takes the width-less-than-height
            // branch. Equal sizes take the first branch.
            if (width == height) {
                placeholderRes = 2131231126;
            } else if (width < height) {
                placeholderRes = 2131231125;
            } else {
                placeholderRes = 2131231124;
            }
            Context requestContext = imageMovie.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "getContext(...)");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
            requestBuilder.data(thumbUrl);
            ImageRequests_androidKt.target(requestBuilder, imageMovie);
            requestBuilder.size(width, height);
            // Together with the fixed request size, FILL scales the image so it covers both the
            // requested width and height.
            requestBuilder.scale(Scale.FILL);
            ImageRequests_androidKt.placeholder(requestBuilder, placeholderRes);
            // The same drawable serves as the placeholder while loading and as the fallback on
            // error.
            ImageRequests_androidKt.error(requestBuilder, placeholderRes);
            ImageRequest request = requestBuilder.build();
            // enqueue returns at once and the image reaches the view later, so a recycled cell can
            // briefly show the placeholder.
            imageLoader.enqueue(request);
            binding.movieTitle.setText(movie.getName());
            binding.movieInfo.bindTags(movie.getStatus(), movie.getCreatedAt(), movie.getYear());
            // The focus listener is set on every bind, replacing any listener that the recycled
            // view held.
            root.setOnFocusChangeListener(new FocusStrokeListener(binding, 1));
            // ItemClickListener's branch for this holder (that class serves many screens outside this build).
            root.setOnClickListener(view -> movieHolder.onMovieClick.invoke(movie));
        }
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            // The loading row's LayoutAnimationListener (kind 7) is left out: that class also serves the
            // menu popups, which are outside this build.
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type, which here can only be LOADING_ITEM, inflates the loading row.
        if (viewType == MOVIE_ITEM) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int initTrigger = ItemMovieBinding.initTrigger;
            ItemMovieBinding binding = (ItemMovieBinding) DataBindingUtil.inflate(inflater, 2131558501, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            BoundFunctionReference onMovieClick = this.onMovieClick;
            return new MovieViewHolder(binding, onMovieClick);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FrameBinding binding = (FrameBinding) DataBindingUtil.inflate(inflater, 2131558504, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LoadingViewHolder(binding);
    }
}
