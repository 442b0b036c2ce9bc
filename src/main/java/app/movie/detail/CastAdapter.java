/*
 * Binds cast members into cards. Each row's profile image is loaded through Coil's shared loader
 * at a fixed pixel size, with a placeholder chosen from the target's proportions. The name and a
 * gender label are set as text, and a click hands the Cast item to the constructor callback.
 * onCreateViewHolder builds holders from item_cast, and each holder keeps a reference to this
 * adapter, which onBindViewHolder uses to reach the callback.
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
import app.binding.ShapeTextPairBaseBinding;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.request.ImageRequestsKt;
import coil3.size.Scale;
import app.castdetail.ItemDiffCallback;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.tv.R;

public final class CastAdapter extends AsyncListAdapter {

    /**
     * One static diff callback is shared by every CastAdapter instance and handed to the base
     * class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);

    /**
     * Receives the Cast of the clicked row; the click listener set in onBindViewHolder invokes it.
     */
    public final Function1 callback;

    public CastAdapter(Function1 callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        // Rows are read from the base class's currentList, so position must fall inside the list
        // last submitted.
        Cast cast = (Cast) this.currentList.get(position);
        Intrinsics.checkNotNullParameter(cast, "item");
        ShapeTextPairBaseBinding shapeTextPairBaseBinding = castViewHolder.binding;
        CastAdapter castAdapter = castViewHolder.adapter;
        ShapeableImageView shapeableImageView = shapeTextPairBaseBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageCast");
        String str = cast.getProfileUrl();
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        int dimensionPixelSize = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.cast_image_size);
        int dimensionPixelSize2 = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.cast_image_size);
        // Both sizes are read from cast_image_size, so they are equal and the square placeholder
        // is taken; the landscape and portrait branches apply only if the two sizes differ.
        int placeholder = dimensionPixelSize == dimensionPixelSize2 ? R.drawable.placeholder_square : dimensionPixelSize < dimensionPixelSize2 ? R.drawable.placeholder_landscape : R.drawable.placeholder_portrait;
        Context context2 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
        requestBuilder.data(str);
        ImageRequests_androidKt.target(requestBuilder, shapeableImageView);
        // The request asks for exactly the view's pixel size; with Scale.FILL below, the decoded
        // image covers both dimensions.
        requestBuilder.size(dimensionPixelSize, dimensionPixelSize2);
        requestBuilder.scale(Scale.FILL);
        ImageRequests_androidKt.placeholder(requestBuilder, placeholder);
        // The same drawable is shown while loading and when the load fails.
        ImageRequests_androidKt.error(requestBuilder, placeholder);
        ImageRequest request = requestBuilder.build();
        imageLoader.enqueue(request);
        shapeTextPairBaseBinding.titleText.setText(cast.getName());
        // Gender 1 selects txt_female; null or any other value, e.g. 0 or 2, selects txt_male.
        shapeTextPairBaseBinding.subtitleText.setText(castViewHolder.itemView.getResources().getString((cast.getGender() == null || cast.getGender().intValue() != 1) ? R.string.txt_male : R.string.txt_female));
        // The listener captures this bind's Cast, and a recycled holder gets a new listener on its
        // next bind.
        shapeTextPairBaseBinding.getRoot().setOnClickListener(v -> castAdapter.callback.invoke(cast));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ShapeTextPairBaseBinding.rootIndex;
        // attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
        ShapeTextPairBaseBinding shapeTextPairBaseBinding = (ShapeTextPairBaseBinding) DataBindingUtil.inflate(from, R.layout.item_cast, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(shapeTextPairBaseBinding, "inflate(...)");
        return new CastViewHolder(this, shapeTextPairBaseBinding);
    }
}
