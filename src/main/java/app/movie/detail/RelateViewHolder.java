/*
 * Row holding the related-movies list. The constructor prepares the adapter lazily, configures the
 * list with a half-width value and spacing 12, and adds a SelectionAnimator that slides the
 * divider under the selected item. The row's own select and deselect callbacks show and hide that
 * divider.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.dpadrecyclerview.DpadViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RecyclerItemBinding;
import ui.dpad.DpadRecyclerConfigurer;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collections;
import java.util.List;

public final class RelateViewHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
	public final RecyclerItemBinding binding;
	public final CacheOwner listener;
	public final Lazy relateAdapterLazy;

	public RelateViewHolder(RecyclerItemBinding recyclerItemBinding, CacheOwner cacheOwner) {
		super(recyclerItemBinding.getRoot());
		Intrinsics.checkNotNullParameter(cacheOwner, "listener");
		this.binding = recyclerItemBinding;
		this.listener = cacheOwner;
		// The adapter is created on the first getValue; this constructor never reads it, so it
		// does not attach it to the list.
		this.relateAdapterLazy = LazyKt.lazy(new RelateFactory(this, 0));
		DpadRecyclerView recyclerView = recyclerItemBinding.recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerRelate");
		// The value supplied is RelateFactory kind 1, half the list width at the moment it is
		// invoked.
		DpadRecyclerConfigurer.configureRecyclerView(recyclerView, new RelateFactory(this, 1), 12);
		int width = recyclerItemBinding.getRoot().getResources().getDimensionPixelSize(2131165758);
		// This dimension is the animator's offset, subtracted from the selected item's x.
		recyclerView.addOnViewHolderSelectedListener(new SelectionAnimator(this, width, 1));
	}

	@Override
	public final void onViewHolderSelected() {
		// Unlike the panel row, no focus check is made before showing it.
		View overlayView = this.binding.divider;
		Intrinsics.checkNotNullExpressionValue(overlayView, "selectionOverlayView");
		overlayView.setVisibility(View.VISIBLE);
	}

	@Override
	public final List getSubPositionAlignments() {
		return Collections.EMPTY_LIST;
	}

	@Override
	public final void onViewHolderDeselected() {
		View overlayView = this.binding.divider;
		Intrinsics.checkNotNullExpressionValue(overlayView, "selectionOverlayView");
		// INVISIBLE keeps the divider's layout space, so the list does not shift when it hides.
		overlayView.setVisibility(View.INVISIBLE);
	}
}
