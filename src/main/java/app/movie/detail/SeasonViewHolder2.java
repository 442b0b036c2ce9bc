package app.movie.detail;

import app.binding.RecyclerViewBinding;
import app.factory.ValueFactory;
import app.listener.FocusListener;
import app.listener.SelectionListener;
import M1.q0_2;
import Q6.l_2;
import g7.i_2;
import app.engine.a_2;
import t6.p_2;
import ui.dpad.DpadRecyclerConfigurer;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Row holding the season list, with an overlay that follows the selection and is shown only while
 * the list has focus.
 */
public final class SeasonViewHolder2 extends q0_2 implements p_2 {
	public final RecyclerViewBinding binding;
	public final l_2 seasonRowLazy;

	public SeasonViewHolder2(DetailAdapter detailAdapter, RecyclerViewBinding recyclerViewBinding) {
		super(recyclerViewBinding.rootView);
		this.binding = recyclerViewBinding;
		this.seasonRowLazy = new l_2(new ValueFactory(16, detailAdapter));
		DpadRecyclerView recyclerView = recyclerViewBinding.recyclerView;
		i_2.e(recyclerView, "recyclerCast");
		DpadRecyclerConfigurer.configureRecyclerView(recyclerView, new ValueFactory(17, this), 12);
		recyclerView.u0(new SelectionListener(1, this));
		// Same dimension RelateViewHolder uses, passed as the animator's offset.
		int dimensionPixelSize = recyclerViewBinding.rootView.getResources().getDimensionPixelSize(2131165758);
		recyclerView.v0(new FocusListener(1, this));
		recyclerView.w0(new SelectionAnimator(this, dimensionPixelSize, 0));
	}

	@Override
	public final void a() {
		// Overlay appears only if focus is inside the list; c() hides it as INVISIBLE, so its
		// layout space is kept.
		if (this.binding.recyclerView.hasFocus()) {
			View overlayView = this.binding.overlayView;
			i_2.e(overlayView, "selectionOverlayView");
			overlayView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final List b() {
		// Always returns an empty list.
		a_2.o();
		return Collections.EMPTY_LIST;
	}

	@Override
	public final void c() {
		View overlayView = this.binding.overlayView;
		i_2.e(overlayView, "selectionOverlayView");
		overlayView.setVisibility(View.INVISIBLE);
	}
}
