/*
 * Holds one cast row's binding and the click function for CastAdapter, and takes part in the D-pad
 * RecyclerView as a DpadViewHolder.
 */
package app.castdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ShapeTextPairBaseBinding;


import com.zenbelia.dpadrecyclerview.DpadViewHolder;


import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CastViewHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
    public final ShapeTextPairBaseBinding binding;
    public final Function1 onCastClick;

    public CastViewHolder(ShapeTextPairBaseBinding binding, Function1 onCastClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onCastClick, "onCastClick");
        this.binding = binding;
        this.onCastClick = onCastClick;
    }

    /**
     * Both selection hooks are empty, and getSubPositionAlignments returns an empty list, so this
     * holder adds no selection behaviour or sub-position alignment of its own.
     */
    @Override
    public void onViewHolderSelected() {
    }

    @Override
    public List getSubPositionAlignments() {
        return Collections.emptyList();
    }

    @Override
    public void onViewHolderDeselected() {
    }
}
