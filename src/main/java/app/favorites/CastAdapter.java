package app.favorites;

import M1.q0_2;

import ui.dpad.AsyncListAdapter;
import app.binding.ShapeTextPairBaseBinding;
import app.castdetail.ItemDiffCallback;
import app.tv.home.FocusDispatcher;
import functions.FunctionReferenceAdapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;

/**
 * Diffing adapter for cast entries. Every holder shares the click callback passed in here.
 */
public final class CastAdapter extends AsyncListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(5);
    public final FunctionReferenceAdapter onCastClick;

    public CastAdapter(FunctionReferenceAdapter onCastClick) {
        super(DIFF_CALLBACK);
        this.onCastClick = onCastClick;
    }

    @Override
    public final void f(q0_2 holder, int i) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        // The item is stored on the holder, so later callbacks act on whatever this row currently
        // shows.
        Cast cast = (Cast) this.currentList.get(i);
        g7.i_2.f(cast, "item");
        castViewHolder.cast = cast;
        ShapeTextPairBaseBinding binding = castViewHolder.binding;
        ShapeableImageView imageCast = binding.imageCast;
        g7.i_2.e(imageCast, "imageCast");
        String profileUrl = cast.profileUrl;
        t2.l_2 imageLoader = t2.x_2.a(imageCast.getContext());
        H2.e_2 requestBuilder = new H2.e_2(imageCast.getContext());
        requestBuilder.c = profileUrl;
        H2.m_2.e(requestBuilder, imageCast);
        H2.i_2 builtRequest = requestBuilder.a();
        t2.u_2 realImageLoader = (t2.u_2) imageLoader;
        realImageLoader.a(builtRequest);
        binding.titleText.setText(cast.name);
        TextView subtitleText = binding.subtitleText;
        Resources resources = castViewHolder.a.getResources();
        Integer gender = cast.gender;
        // A gender of exactly 1 selects the second string. A null gender or any other value
        // selects the first.
        subtitleText.setText(resources.getString((gender == null || gender.intValue() != 1) ? 2131951947 : 2131951741));
        // The focus listener is replaced on every bind, so a recycled holder keeps only the one
        // for its current item.
        binding.g.setOnFocusChangeListener(new FocusDispatcher(3, castViewHolder));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int i) {
        // The view type is ignored, and every row uses the same layout.
        ShapeTextPairBaseBinding binding = (ShapeTextPairBaseBinding) U.b_2.b(LayoutInflater.from(viewGroup.getContext()), 2131558496, viewGroup, false);
        g7.i_2.e(binding, "inflate(...)");
        return new CastViewHolder(binding, this.onCastClick);
    }
}
