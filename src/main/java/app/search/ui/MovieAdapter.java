/*
 * Lists movie search results in a ListAdapter compared by an ItemDiffCallback built with 25, using
 * two row kinds. getItemViewType returns 1 when a movie's isFlagged() is true and 0 otherwise.
 * onCreateViewHolder makes a MovieViewHolder for 0 and a LoadingViewHolder for anything else, and
 * onBindViewHolder checks the holder class to decide what to bind. A movie row loads an image
 * through Coil's shared loader and sets the title. Its click calls the fragment's
 * onItemSearchClick via the holder's MovieClickCallback, which onViewRecycled clears.
 */
package app.search.ui;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.ImageViewBaseBinding;
import app.binding.ItemLoadingBinding;
import app.castdetail.ItemDiffCallback;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

public final class MovieAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(25);
    public final MovieClickCallback listener;

    public MovieAdapter(MovieClickCallback movieClickCallback) {
        super(DIFF_CALLBACK);
        this.listener = movieClickCallback;
    }

    // View type 1 uses the loading layout.
    @Override
    public final int getItemViewType(int position) {
        // A flagged movie never reaches the movie binding; it gets the loading row instead.
        return ((Movie) getItem(position)).isFlagged() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerView.ViewHolder holder = viewHolder;
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
            Movie movie = (Movie) item;
            View view = movieViewHolder.itemView;
            ImageView imageView = movieViewHolder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "imageMovie");
            // The image data is whatever getDirector() returns for this movie.
            String str = movie.getDirector();
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader imageLoader = SingletonImageLoader.get(context);
            int dimensionPixelSize = imageView.getResources().getDimensionPixelSize(2131165493);
            // Width and height come from two different dimension resources, so the placeholder
            // below can differ: a smaller width picks 2131231125, a larger one 2131231124, and
            // equal sizes keep 2131231126.
            int dimensionPixelSize2 = imageView.getResources().getDimensionPixelSize(2131165626);
            // Placeholder shape follows the target's aspect ratio.
            int placeholderRes = 2131231126;
            if (dimensionPixelSize != dimensionPixelSize2) {
                placeholderRes = dimensionPixelSize < dimensionPixelSize2 ? 2131231125 : 2131231124;
            }
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
            imageRequestBuilder.data(str);
            ImageRequests_androidKt.target(imageRequestBuilder, imageView);
            imageRequestBuilder.size(dimensionPixelSize, dimensionPixelSize2);
            imageRequestBuilder.scale(Scale.FILL);
            ImageRequests_androidKt.placeholder(imageRequestBuilder, placeholderRes);
            // The placeholder doubles as the error image, so a failed load still shows it.
            ImageRequests_androidKt.error(imageRequestBuilder, placeholderRes);
            imageLoader.enqueue(imageRequestBuilder.build());
            ((TextView) view.findViewById(R.id.search_title)).setText(movie.getName());
            // The click lambda reads the listener from the holder at click time, so a click after
            // recycle does nothing.
            movieViewHolder.listener = this.listener;
            view.setOnClickListener(v -> {
                MovieClickCallback movieClickCallback = movieViewHolder.listener;
                if (movieClickCallback != null) {
                    movieClickCallback.fragment.onItemSearchClick(movie);
                }
            });
        }
        if (holder instanceof LoadingViewHolder) {
            // The loading holder's looping animation (layout_animation_loop) is not among the
            // resources here; the placeholder shows still.
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Only movie holders carry a listener; loading holders need no cleanup.
        if (viewHolder instanceof MovieViewHolder) {
            ((MovieViewHolder) viewHolder).listener = null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any viewType other than 0 gets the loading layout, which covers the 1 from
        // getItemViewType.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int rootIndex = ImageViewBaseBinding.rootIndex;
            ImageViewBaseBinding imageViewBaseBinding = (ImageViewBaseBinding) DataBindingUtil.inflate(inflater, 2131558527, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(imageViewBaseBinding, "inflate(...)");
            return new MovieViewHolder(imageViewBaseBinding);
        }
        LayoutInflater loadingInflater = LayoutInflater.from(viewGroup.getContext());
        int none = ItemLoadingBinding.NONE;
        ItemLoadingBinding loadingBinding = (ItemLoadingBinding) DataBindingUtil.inflate(loadingInflater, 2131558529, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(loadingBinding, "inflate(...)");
        return new LoadingViewHolder(loadingBinding);
    }
}
