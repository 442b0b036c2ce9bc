/*
 * Binds Cast items to search result cards through an AsyncListAdapter compared by an
 * ItemDiffCallback built with 23. onCreateViewHolder inflates the cast layout into a
 * CastViewHolder. onBindViewHolder loads the profile image through Coil's shared ImageLoader,
 * fills the name and a gender-dependent role label, and sets a root click. That click passes the
 * bound Cast to the CastClickReference given to the constructor, reached through the holder's
 * adapter field.
 */
package app.search.ui;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemSearchCastBinding;
import app.callback.CastClickReference;
import app.castdetail.ItemDiffCallback;
import ui.dpad.AsyncListAdapter;


import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

public final class CastAdapter extends AsyncListAdapter {
    /**
     * Shared by every instance, so all cast lists use one diff callback object.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);
    public final CastClickReference castClickListener;

    public CastAdapter(CastClickReference castClickReference) {
        super(DIFF_CALLBACK);
        this.castClickListener = castClickReference;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        // checkNotNullParameter throws at once if the list holds a null at this position.
        Cast cast = (Cast) currentList.get(position);
        Intrinsics.checkNotNullParameter(cast, "item");
        ItemSearchCastBinding castBinding = castViewHolder.binding;
        CastAdapter castAdapter = castViewHolder.adapter;
        ShapeableImageView shapeableImageView = castBinding.imageCast;
        View view = castBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageCast");
        String str = cast.getProfileUrl();
        Context context = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        int dimensionPixelSize = shapeableImageView.getResources().getDimensionPixelSize(2131165402);
        // Both sizes read the same dimension resource, so they are equal and the default
        // 2131231126 placeholder is the one chosen below.
        int dimensionPixelSize2 = shapeableImageView.getResources().getDimensionPixelSize(2131165402);
        // Placeholder shape follows the target's aspect ratio.
        int placeholderRes = 2131231126;
        if (dimensionPixelSize != dimensionPixelSize2) {
            placeholderRes = dimensionPixelSize < dimensionPixelSize2 ? 2131231125 : 2131231124;
        }
        Context context2 = shapeableImageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
        imageRequestBuilder.data(str);
        ImageRequests_androidKt.target(imageRequestBuilder, shapeableImageView);
        // Requesting the view's own size with FILL scaling decodes the image to cover the square
        // target.
        imageRequestBuilder.size(dimensionPixelSize, dimensionPixelSize2);
        imageRequestBuilder.scale(Scale.FILL);
        ImageRequests_androidKt.placeholder(imageRequestBuilder, placeholderRes);
        // The same drawable serves as the error image, so a failed load still shows the
        // placeholder.
        ImageRequests_androidKt.error(imageRequestBuilder, placeholderRes);
        imageLoader.enqueue(imageRequestBuilder.build());
        castBinding.textName.setText(cast.getName());
        TextView textView = castBinding.textRole;
        Resources resources = castViewHolder.itemView.getResources();
        Integer num = cast.getGender();
        // Gender 1 selects string 2131951741; null or any other value, such as 2, selects
        // 2131951947.
        textView.setText(resources.getString((num != null && num.intValue() == 1) ? 2131951741 : 2131951947));
        // The lambda captures this bind's cast, and setOnClickListener replaces any listener left
        // from an earlier bind of the recycled view.
        view.setOnClickListener(v -> castAdapter.castClickListener.invoke(cast));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemSearchCastBinding castBinding = (ItemSearchCastBinding) DataBindingUtil.inflate(inflater, 2131558528, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(castBinding, "inflate(...)");
        return new CastViewHolder(this, castBinding);
    }
}
