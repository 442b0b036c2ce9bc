package app.favorites;

import M1.q0_2;

import app.binding.ShapeTextPairBaseBinding;
import app.castdetail.DelegatingClickListener;
import functions.FunctionReferenceAdapter;

import com.lanvibex.android.domain.model.Cast;

public final class CastViewHolder extends q0_2 {
    /**
     * Null until the adapter binds the first item.
     */
    public Cast cast;
    public final ShapeTextPairBaseBinding binding;
    public final f7.b_2 onCastClick;

    public CastViewHolder(ShapeTextPairBaseBinding binding, FunctionReferenceAdapter onCastClick) {
        super(binding.g);
        g7.i_2.f(onCastClick, "onCastClick");
        this.binding = binding;
        this.onCastClick = onCastClick;
        // The listener is attached once per holder. The item data arrives later, at bind time,
        // through the cast field.
        binding.g.setOnClickListener(new DelegatingClickListener(8, this));
    }
}
