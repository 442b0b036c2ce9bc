package app.castdetail;

import app.binding.ItemTagBindingBase;
import app.binding.SingleViewBinding;

import app.callback.ClickAction;

import ui.dpad.AsyncListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.size.Scale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists movies, with flagged items drawn as looping loading rows.
 */
public final class MovieAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback ITEM_DIFF = new ItemDiffCallback(0);
    public final ClickAction onMovieClick;

    public MovieAdapter(ClickAction onMovieClick) {
        super(ITEM_DIFF);
        this.onMovieClick = onMovieClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Flagged movies use view type 1, the loading row; all others use type 0.
        return ((Movie) items.get(position)).isFlagged() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets a movie holder. Any other type builds a loading row.
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int i = ItemTagBindingBase.zeroId;
            ItemTagBindingBase binding = (ItemTagBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_tag, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new MovieViewHolder(binding, this.onMovieClick);
        }
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        int i2 = SingleViewBinding.DEFAULT_FLAG;
        SingleViewBinding binding2 = (SingleViewBinding) DataBindingUtil.inflate(inflater2, R.layout.item_single_loop, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
        return new LoadingViewHolder(binding2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MovieViewHolder) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            Movie item = (Movie) items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            ItemTagBindingBase itemTagBindingBase = movieViewHolder.binding;
            // The click listener is replaced on every bind, so a recycled holder reports its
            // current movie through ItemClickListener case 0.
            movieViewHolder.itemView.setOnClickListener(new ItemClickListener(0, movieViewHolder, item));
            ShapeableImageView imageMovie = itemTagBindingBase.image;
            Intrinsics.checkNotNullExpressionValue(imageMovie, "imageMovie");
            String imageUrl = item.getQuality();
            Context context = imageMovie.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ImageLoader imageLoader = Coil.imageLoader(context);
            int dimensionPixelSize = imageMovie.getResources().getDimensionPixelSize(R.dimen.movie_thumbnail_width);
            int dimensionPixelSize2 = imageMovie.getResources().getDimensionPixelSize(R.dimen.movie_thumbnail_height);
            // The placeholder follows the thumbnail shape. Equal sides give square, and narrower
            // than tall gives vertical; otherwise it is horizontal. For example, 160 by 240 px
            // picks vertical.
            int i = R.drawable.placeholder_horizontal;
            if (dimensionPixelSize != dimensionPixelSize2) {
                if (dimensionPixelSize < dimensionPixelSize2) {
                    i = R.drawable.placeholder_vertical;
                }
            } else {
                i = R.drawable.placeholder_square;
            }
            Context context2 = imageMovie.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            ImageRequest.Builder builder = new ImageRequest.Builder(context2);
            builder.data(imageUrl);
            builder.target(imageMovie);
            // Requests exactly the thumbnail size and fills it, using the same drawable while
            // loading and on error.
            builder.size(dimensionPixelSize, dimensionPixelSize2);
            builder.scale(Scale.FILL);
            builder.placeholder(i);
            builder.error(i);
            ImageRequest request = builder.build();
            imageLoader.enqueue(request);
            itemTagBindingBase.title.setText(item.getName());
            itemTagBindingBase.tag.bind(item.getStatus(), item.getCreatedAt(), item.getMovieYear());
        }
        // A new layout listener is added on each bind. It removes itself after the first layout.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAnimationListener(0, loadingViewHolder));
        }
    }
}
