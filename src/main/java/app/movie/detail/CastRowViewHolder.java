package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.dpadrecyclerview.DpadViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding.RecyclerViewBinding;
import com.lanvibex.android.domain.model.Cast;
import kotlin.Unit;
import ui.dpad.DpadRecyclerConfigurer;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Row holding the cast list, with an overlay that follows the selection and is shown only while
 * the list has focus.
 */
public final class CastRowViewHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
	public final RecyclerViewBinding binding;
	public final Lazy castAdapterLazy;

	public CastRowViewHolder(DetailAdapter detailAdapter, RecyclerViewBinding recyclerViewBinding) {
		super(recyclerViewBinding.getRoot());
		this.binding = recyclerViewBinding;
		// ValueFactory kind 16 (in the other copy): the cast adapter, whose clicks go to the screen.
		this.castAdapterLazy = LazyKt.lazy(() -> new CastAdapter(cast -> {
			detailAdapter.getCallbacks().onCastClick((Cast) cast);
			return Unit.INSTANCE;
		}));
		DpadRecyclerView recyclerView = recyclerViewBinding.recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerCast");
		// Half the list width, as the related row gives it (ValueFactory kind 17 in the other copy).
		DpadRecyclerConfigurer.configureRecyclerView(recyclerView, () -> recyclerView.getWidth() / 2, 12);
		// FocusListener and SelectionListener kind 1 (in the other copy): the overlay follows the
		// list's focus.
		recyclerView.addOnFocusLostListener(list -> onViewHolderDeselected());
		// Same dimension RelateViewHolder uses, passed as the animator's offset.
		int dimensionPixelSize = recyclerViewBinding.getRoot().getResources().getDimensionPixelSize(2131165758);
		recyclerView.addOnViewFocusedListener((parent, child) -> onViewHolderSelected());
		recyclerView.addOnViewHolderSelectedListener(new SelectionAnimator(this, dimensionPixelSize, 0));
	}

	@Override
	public final void onViewHolderSelected() {
		// Overlay appears only if focus is inside the list; c() hides it as INVISIBLE, so its
		// layout space is kept.
		if (this.binding.recyclerView.hasFocus()) {
			View overlayView = this.binding.overlayView;
			Intrinsics.checkNotNullExpressionValue(overlayView, "selectionOverlayView");
			overlayView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final List getSubPositionAlignments() {
		// Always returns an empty list.
		return Collections.EMPTY_LIST;
	}

	@Override
	public final void onViewHolderDeselected() {
		View overlayView = this.binding.overlayView;
		Intrinsics.checkNotNullExpressionValue(overlayView, "selectionOverlayView");
		overlayView.setVisibility(View.INVISIBLE);
	}
}
