package app.movie.detail;

import M1.q0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.dpad.AsyncListAdapter;
import app.binding.ShapeTextPairBaseBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.tv.R;

public final class CastAdapter extends AsyncListAdapter {

    /**
     * One diff callback shared by every CastAdapter instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(9);

    public final N1.g callback;

    public CastAdapter(N1.g callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        // Binding reads the adapter's current items list, so position must be within it.
        Cast cast = (Cast) this.items.get(position);
        g7.i_2.f(cast, "item");
        ShapeTextPairBaseBinding shapeTextPairBaseBinding = castViewHolder.binding;
        CastAdapter castAdapter = castViewHolder.adapter;
        ShapeableImageView shapeableImageView = shapeTextPairBaseBinding.imageView;
        g7.i_2.e(shapeableImageView, "imageCast");
        String str = cast.profileUrl;
        Context context = shapeableImageView.getContext();
        g7.i_2.e(context, "getContext(...)");
        t2.l_2 imageLoader = t2.x_2.a(context);
        int dimensionPixelSize = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.cast_image_width);
        int dimensionPixelSize2 = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.cast_image_width);
        // Both sizes come from cast_image_width, so they are equal and the square placeholder is
        // always picked. Width below height would pick land, above it port.
        int placeholder = dimensionPixelSize == dimensionPixelSize2 ? R.drawable.ic_cast_placeholder_square : dimensionPixelSize < dimensionPixelSize2 ? R.drawable.ic_cast_placeholder_land : R.drawable.ic_cast_placeholder_port;
        Context context2 = shapeableImageView.getContext();
        g7.i_2.e(context2, "getContext(...)");
        H2.e_2 requestBuilder = new H2.e_2(context2);
        requestBuilder.c = str;
        H2.m_2.e(requestBuilder, shapeableImageView);
        requestBuilder.c(dimensionPixelSize, dimensionPixelSize2);
        requestBuilder.n = I2.g.FILL;
        H2.m_2.d(requestBuilder, placeholder);
        H2.m_2.a(requestBuilder, placeholder);
        H2.i_2 request = requestBuilder.a();
        ((t2.u_2) imageLoader).a(request);
        shapeTextPairBaseBinding.titleText.setText(cast.name);
        // Gender 1 shows cast_female; null or any other value shows cast_male.
        shapeTextPairBaseBinding.subtitleText.setText(castViewHolder.a.getResources().getString((cast.gender == null || cast.gender.intValue() != 1) ? R.string.cast_male : R.string.cast_female));
        // The listener captures this cast item, so each bind of a recycled holder replaces the
        // previous one.
        shapeTextPairBaseBinding.g.setOnClickListener(new ItemClickListener(4, castAdapter, cast));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ShapeTextPairBaseBinding.rootIndex;
        ShapeTextPairBaseBinding shapeTextPairBaseBinding = (ShapeTextPairBaseBinding) U.b_2.b(from, R.layout.shape_text_pair_base, viewGroup, false);
        g7.i_2.e(shapeTextPairBaseBinding, "inflate(...)");
        return new CastViewHolder(this, shapeTextPairBaseBinding);
    }
}
