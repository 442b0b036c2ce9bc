/*
 * Shows favorite cast members in a list. Each row loads the member's profile image, shows the name
 * and a gender-dependent subtitle, and toggles a divider on focus. Rows come from
 * ShapeTextPairBaseBinding layouts, and every holder shares the onCastClick callback given to the
 * constructor.
 */
package app.favorites;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;


import ui.dpad.AsyncListAdapter;
import app.binding.ShapeTextPairBaseBinding;
import app.castdetail.ItemDiffCallback;
import functions.FunctionReferenceAdapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;

public final class CastAdapter extends AsyncListAdapter {
    /**
     * Static, so all CastAdapter instances pass the same ItemDiffCallback to the superclass.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    public final FunctionReferenceAdapter onCastClick;

    public CastAdapter(FunctionReferenceAdapter onCastClick) {
        super(DIFF_CALLBACK);
        this.onCastClick = onCastClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        // Reads the item straight from currentList at the bound position, so the position must lie
        // within the list the adapter last received.
        Cast cast = (Cast) this.currentList.get(i);
        Intrinsics.checkNotNullParameter(cast, "item");
        // Storing the item on the holder lets its click listener, which is set once at creation,
        // send the cast of the row as currently bound.
        castViewHolder.cast = cast;
        ShapeTextPairBaseBinding binding = castViewHolder.binding;
        ShapeableImageView imageCast = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageCast, "imageCast");
        // A new Coil request is made on each bind, with the profile URL as data and imageCast as
        // target; enqueue returns at once while the image loads in the background.
        String profileUrl = cast.getProfileUrl();
        ImageLoader imageLoader = SingletonImageLoader.get(imageCast.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageCast.getContext());
        requestBuilder.data(profileUrl);
        ImageRequests_androidKt.target(requestBuilder, imageCast);
        ImageRequest builtRequest = requestBuilder.build();
        imageLoader.enqueue(builtRequest);
        binding.titleText.setText(cast.getName());
        TextView subtitleText = binding.subtitleText;
        Resources resources = castViewHolder.itemView.getResources();
        Integer gender = cast.getGender();
        // A gender of 1 picks the second string resource; null or any other value, such as 2,
        // picks the first.
        subtitleText.setText(resources.getString((gender == null || gender.intValue() != 1) ? 2131951947 : 2131951741));
        // The focus listener is replaced on every bind, so a recycled holder keeps only the one
        // for its current item.
        // FocusDispatcher case 3 (a shared class outside this build): the stroke shows while focused.
        binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> binding.dividerView.setVisibility(hasFocus ? 0 : 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        ShapeTextPairBaseBinding binding = (ShapeTextPairBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558496, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CastViewHolder(binding, this.onCastClick);
    }
}
