package app.search.ui;

import app.binding.ItemCastBinding;
import app.callback.CastClickReference;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.tv.home.FocusDispatcher;
import ui.dpad.AsyncListAdapter;

import M1.q0_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;

import H2.e_2;
import H2.m_2;

import I2.g;

import t2.l_2;
import t2.u_2;
import t2.x_2;

/**
 * Reads from the items list instead of m(position), and sets no per-holder listener, so nothing
 * needs clearing on recycle.
 */
public final class CastAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(23);
    public final CastClickReference castClickListener;

    public CastAdapter(CastClickReference castClickReference) {
        super(DIFF_CALLBACK);
        this.castClickListener = castClickReference;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        // A position outside items throws IndexOutOfBoundsException.
        Cast cast = (Cast) items.get(position);
        g7.i_2.f(cast, "item");
        ItemCastBinding castBinding = castViewHolder.binding;
        CastAdapter castAdapter = castViewHolder.adapter;
        ShapeableImageView shapeableImageView = castBinding.imageCast;
        View view = castBinding.g;
        g7.i_2.e(shapeableImageView, "imageCast");
        String str = cast.profileUrl;
        Context context = shapeableImageView.getContext();
        g7.i_2.e(context, "getContext(...)");
        l_2 imageLoader = x_2.a(context);
        // Width and height read the same dimension, so they are always equal and the branch below
        // keeps 2131231126.
        int dimensionPixelSize = shapeableImageView.getResources().getDimensionPixelSize(2131165402);
        int dimensionPixelSize2 = shapeableImageView.getResources().getDimensionPixelSize(2131165402);
        // Placeholder shape follows the target's aspect ratio.
        int placeholderRes = 2131231126;
        if (dimensionPixelSize != dimensionPixelSize2) {
            // Only a width smaller than the height picks 2131231125; a larger width picks
            // 2131231124.
            placeholderRes = dimensionPixelSize < dimensionPixelSize2 ? 2131231125 : 2131231124;
        }
        Context context2 = shapeableImageView.getContext();
        g7.i_2.e(context2, "getContext(...)");
        e_2 imageRequestBuilder = new e_2(context2);
        imageRequestBuilder.c = str;
        m_2.e(imageRequestBuilder, shapeableImageView);
        imageRequestBuilder.c(dimensionPixelSize, dimensionPixelSize2);
        imageRequestBuilder.n = g.FILL;
        m_2.d(imageRequestBuilder, placeholderRes);
        m_2.a(imageRequestBuilder, placeholderRes);
        ((u_2) imageLoader).a(imageRequestBuilder.a());
        castBinding.textName.setText(cast.name);
        TextView textView = castBinding.textRole;
        Resources resources = castViewHolder.a.getResources();
        Integer num = cast.gender;
        // Only a gender of exactly 1 picks 2131951741; null or any other value picks 2131951947.
        textView.setText(resources.getString((num != null && num.intValue() == 1) ? 2131951741 : 2131951947));
        // The click listener is handed the adapter, which holds castClickListener.
        view.setOnClickListener(new ItemClickListener(13, castAdapter, cast));
        view.setOnFocusChangeListener(new FocusDispatcher(5, castViewHolder));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int none = ItemCastBinding.NONE;
        ItemCastBinding castBinding = (ItemCastBinding) U.b_2.b(inflater, 2131558528, viewGroup, false);
        g7.i_2.e(castBinding, "inflate(...)");
        return new CastViewHolder(this, castBinding);
    }
}
