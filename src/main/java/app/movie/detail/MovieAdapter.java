/*
 * Binds movies into thumbnail cards. The image is loaded through Coil's shared loader at the
 * movie_thumbnail width and height, with a placeholder matched to that shape, and the name goes
 * into the title. A click hands the Movie to the constructor callback. Holders come from
 * item_relate and keep a reference to this adapter so they can reach the callback.
 */
package app.movie.detail;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.dpad.AsyncListAdapter;
import app.binding.ShapeTextBaseBinding;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import coil3.size.Scale;
import app.castdetail.ItemDiffCallback;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;

public final class MovieAdapter extends AsyncListAdapter {

    /**
     * One diff callback is shared by all instances and handed to the base class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);

    /**
     * Receives the Movie of the clicked card.
     */
    public final Function1 callback;

    public MovieAdapter(Function1 callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        // Rows are read from the base class's currentList, so position must fall inside the list
        // last submitted.
        Movie movie = (Movie) this.currentList.get(position);
        Intrinsics.checkNotNullParameter(movie, "item");
        ShapeTextBaseBinding shapeTextBaseBinding = movieViewHolder.binding;
        MovieAdapter movieAdapter = movieViewHolder.adapter;
        ShapeableImageView shapeableImageView = shapeTextBaseBinding.thumbnailView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageMovie");
        String str = movie.getDirector();
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        int dimensionPixelSize = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.movie_thumbnail_width);
        int dimensionPixelSize2 = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.movie_thumbnail_height);
        // Square when width equals height, portrait when width is smaller, landscape
        // otherwise; e.g. 200 wide by 300 high picks portrait.
        int placeholder = dimensionPixelSize == dimensionPixelSize2 ? R.drawable.placeholder_square : dimensionPixelSize < dimensionPixelSize2 ? R.drawable.placeholder_portrait : R.drawable.placeholder_landscape;
        Context context2 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
        requestBuilder.data(str);
        ImageRequests_androidKt.target(requestBuilder, shapeableImageView);
        // Width and height come from two separate resources, and with Scale.FILL the decoded image
        // covers both.
        requestBuilder.size(dimensionPixelSize, dimensionPixelSize2);
        requestBuilder.scale(Scale.FILL);
        ImageRequests_androidKt.placeholder(requestBuilder, placeholder);
        // The same placeholder drawable is shown while loading and if the load fails.
        ImageRequests_androidKt.error(requestBuilder, placeholder);
        ImageRequest request = requestBuilder.build();
        // enqueue returns at once, and the image is set on the view later.
        imageLoader.enqueue(request);
        shapeTextBaseBinding.titleText.setText(movie.getName());
        // The listener captures this bind's movie and is replaced when the holder is bound again.
        shapeTextBaseBinding.getRoot().setOnClickListener(v -> movieAdapter.callback.invoke(movie));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ShapeTextBaseBinding.rootIndex;
        // attachToRoot is false because RecyclerView adds the view itself.
        ShapeTextBaseBinding shapeTextBaseBinding = (ShapeTextBaseBinding) DataBindingUtil.inflate(from, R.layout.item_relate, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(shapeTextBaseBinding, "inflate(...)");
        return new MovieViewHolder(this, shapeTextBaseBinding);
    }
}
