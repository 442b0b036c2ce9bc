package app.castdetail;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback for lists whose items are compared by equality (kind 28: the topic screen's filter
 * groups).
 */
public final class SharedDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public SharedDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
