package app.favorites;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import app.binding.ShapeTextPairBaseBinding;
import functions.FunctionReferenceAdapter;

import com.lanvibex.android.domain.model.Cast;

public final class CastViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter binds the first item.
     */
    public Cast cast;
    public final ShapeTextPairBaseBinding binding;
    public final Function1 onCastClick;

    public CastViewHolder(ShapeTextPairBaseBinding binding, FunctionReferenceAdapter onCastClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onCastClick, "onCastClick");
        this.binding = binding;
        this.onCastClick = onCastClick;
        // The listener is attached once per holder. The item data arrives later, at bind time,
        // through the cast field.
        // DelegatingClickListener case 8 (a shared class outside this build): an unbound holder has
        // no cast, so the click is dropped.
        binding.getRoot().setOnClickListener(v -> {
            if (this.cast != null) {
                this.onCastClick.invoke(this.cast);
            }
        });
    }
}
