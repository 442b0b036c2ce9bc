package app.castdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeTextPairBaseBinding;

import app.callback.ClickAction;

import app.ui.holder.CastViewCallbacks;

import app.engine.Engine;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a cast card. Of the CastViewCallbacks hooks, only getItems does anything.
 */
public final class CastViewHolder extends RecyclerView.ViewHolder implements CastViewCallbacks {
    public final ShapeTextPairBaseBinding binding;
    public final Function1 onCastClick;

    public CastViewHolder(ShapeTextPairBaseBinding binding, ClickAction onCastClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onCastClick, "onCastClick");
        this.binding = binding;
        this.onCastClick = onCastClick;
    }

    @Override
    public void onRecycled() {
    }

    @Override
    public List getItems() {
        // Calls Engine.warmUp on every call and always returns an empty list.
        Engine.warmUp();
        return Collections.emptyList();
    }

    @Override
    public void onDetached() {
    }
}
