/*
 * Lists Movie items in two row kinds chosen per item. Ordinary movies get an image, title and tag
 * row in a MovieViewHolder, while flagged movies get a placeholder row in a LoadingViewHolder that
 * loops an animation once laid out. getItemViewType picks the kind, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills the row from the current list. The
 * AsyncListAdapter base keeps that list and diffs it with ITEM_DIFF, and movie clicks go to the
 * onMovieClick function given at construction.
 */
package app.castdetail;

import app.binding.ItemTagBindingBase;
import app.binding.SingleViewBinding;

import kotlin.jvm.functions.Function1;
import android.view.animation.AnimationUtils;

import ui.dpad.AsyncListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;

import kotlin.jvm.internal.Intrinsics;

public final class MovieAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback ITEM_DIFF = new ItemDiffCallback(0);
    public final Function1 onMovieClick;

    public MovieAdapter(Function1 onMovieClick) {
        super(ITEM_DIFF);
        this.onMovieClick = onMovieClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Flagged movies become view type 1 and all others type 0. onCreateViewHolder relies on
        // this mapping, since any type other than 0 inflates the placeholder row.
        return ((Movie) currentList.get(position)).isFlagged() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemTagBindingBase binding = (ItemTagBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_involve_movies, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new MovieViewHolder(binding, this.onMovieClick);
        }
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        SingleViewBinding binding2 = (SingleViewBinding) DataBindingUtil.inflate(inflater2, R.layout.item_movie_of_cast_place_holder, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
        return new LoadingViewHolder(binding2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            Movie item = (Movie) currentList.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            ItemTagBindingBase itemTagBindingBase = movieViewHolder.binding;
            // The listener is set again on each bind, so a recycled holder reports the movie it
            // currently shows.
            movieViewHolder.itemView.setOnClickListener(v -> movieViewHolder.onMovieClick.invoke(item));
            ShapeableImageView imageMovie = itemTagBindingBase.image;
            Intrinsics.checkNotNullExpressionValue(imageMovie, "imageMovie");
            // The value returned by getQuality is what gets passed to Coil as the image data.
            String imageUrl = item.getQuality();
            Context context = imageMovie.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader imageLoader = SingletonImageLoader.get(context);
            int dimensionPixelSize = imageMovie.getResources().getDimensionPixelSize(R.dimen.movie_thumbnail_width);
            int dimensionPixelSize2 = imageMovie.getResources().getDimensionPixelSize(R.dimen.movie_thumbnail_height);
            int i = R.drawable.placeholder_landscape;
            // The placeholder's shape follows the thumbnail dimensions. Equal width and height
            // pick the square drawable, and a width smaller than the height picks portrait;
            // otherwise landscape stays. For example, 320 by 180 pixels keeps landscape.
            if (dimensionPixelSize != dimensionPixelSize2) {
                if (dimensionPixelSize < dimensionPixelSize2) {
                    i = R.drawable.placeholder_portrait;
                }
            } else {
                i = R.drawable.placeholder_square;
            }
            Context context2 = imageMovie.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            ImageRequest.Builder builder = new ImageRequest.Builder(context2);
            builder.data(imageUrl);
            ImageRequests_androidKt.target(builder, imageMovie);
            // The image is requested at the exact thumbnail size with Scale.FILL, so it is scaled
            // to cover the whole box rather than fit inside it.
            builder.size(dimensionPixelSize, dimensionPixelSize2);
            builder.scale(Scale.FILL);
            ImageRequests_androidKt.placeholder(builder, i);
            // The same drawable serves as the placeholder while loading and as the error image, so
            // a failed load keeps the shape-matched placeholder.
            ImageRequests_androidKt.error(builder, i);
            ImageRequest request = builder.build();
            imageLoader.enqueue(request);
            itemTagBindingBase.title.setText(item.getName());
            itemTagBindingBase.tag.bindTags(item.getStatus(), item.getCreatedAt(), item.getYear());
        }
        // This is checked separately from the movie branch; a holder is only ever one of the two
        // types, so at most one branch runs.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            View loadingRoot = loadingViewHolder.binding.getRoot();
            // A new listener is added on every bind. Each one removes itself after the first
            // layout, so the animation starts once per bind, after the view has a size.
            loadingRoot.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Starts the looping animation once laid out (LayoutAnimationListener case 0).
                    loadingRoot.startAnimation(AnimationUtils.loadAnimation(loadingViewHolder.itemView.getContext(), R.anim.layout_animation_loop));
                    loadingRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }
}
