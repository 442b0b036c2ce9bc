/*
 * Shows a list of Cast items as clickable cards. Each row inflates the item_cast layout into a
 * CastViewHolder, loads the cast member's profile image through Coil's shared ImageLoader, and
 * fills in the name and a gender label. The AsyncListAdapter base keeps the current list and diffs
 * it with the shared ITEM_DIFF callback, and clicks are forwarded to the onCastClick function
 * given at construction.
 */
package app.castdetail;

import app.binding.ShapeTextPairBaseBinding;

import kotlin.jvm.functions.Function1;

import ui.dpad.AsyncListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.tv.R;

import kotlin.jvm.internal.Intrinsics;

public final class CastAdapter extends AsyncListAdapter {
    /**
     * A single instance is shared by all CastAdapter objects; MovieAdapter builds its own callback
     * with argument 0 instead of 1.
     */
    public static final ItemDiffCallback ITEM_DIFF = new ItemDiffCallback(1);
    public final Function1 onCastClick;

    public CastAdapter(Function1 onCastClick) {
        super(ITEM_DIFF);
        this.onCastClick = onCastClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view to the parent itself
        // when it lays out the row.
        ShapeTextPairBaseBinding binding = (ShapeTextPairBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_cast, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CastViewHolder(binding, this.onCastClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        Cast item = (Cast) currentList.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        View itemView = castViewHolder.itemView;
        // The listener is set again on each bind, so a recycled holder reports the cast member now
        // at this position rather than the one it showed before.
        itemView.setOnClickListener(v -> castViewHolder.onCastClick.invoke(item));
        ShapeTextPairBaseBinding shapeTextPairBaseBinding = castViewHolder.binding;
        ShapeableImageView imageCast = shapeTextPairBaseBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageCast, "imageCast");
        String profileUrl = item.getProfileUrl();
        ImageLoader imageLoader = SingletonImageLoader.get(imageCast.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageCast.getContext());
        builder.data(profileUrl);
        // The request targets the ImageView directly, and enqueue runs the load asynchronously, so
        // the image can appear after onBindViewHolder has returned.
        ImageRequests_androidKt.target(builder, imageCast);
        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
        shapeTextPairBaseBinding.titleText.setText(item.getName());
        // A gender of 1 selects txt_female; null or any other value, such as 0 or 2, falls back to
        // txt_male.
        shapeTextPairBaseBinding.subtitleText.setText(itemView.getResources().getString((item.getGender() == null || item.getGender().intValue() != 1) ? R.string.txt_male : R.string.txt_female));
    }
}
