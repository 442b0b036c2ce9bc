package app.movie.detail;

import app.binding.RecyclerItemBinding;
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
 * Related-titles row; the divider slides to the selected item through SelectionAnimator kind 1.
 */
public final class RelateViewHolder extends q0_2 implements p_2 {
	public final RecyclerItemBinding binding;
	public final CacheOwner listener;
	public final l_2 relateAdapterLazy;

	public RelateViewHolder(RecyclerItemBinding recyclerItemBinding, CacheOwner cacheOwner) {
		super(recyclerItemBinding.rootView);
		i_2.f(cacheOwner, "listener");
		this.binding = recyclerItemBinding;
		this.listener = cacheOwner;
		this.relateAdapterLazy = new l_2(new RelateFactory(this, 0));
		DpadRecyclerView recyclerView = recyclerItemBinding.recyclerView;
		i_2.e(recyclerView, "recyclerRelate");
		// RelateFactory kind 1 supplies half the list width to the configurer.
		DpadRecyclerConfigurer.configureRecyclerView(recyclerView, new RelateFactory(this, 1), 12);
		int width = recyclerItemBinding.rootView.getResources().getDimensionPixelSize(2131165758);
		recyclerView.w0(new SelectionAnimator(this, width, 1));
	}

	@Override
	public final void a() {
		View overlayView = this.binding.divider;
		i_2.e(overlayView, "selectionOverlayView");
		overlayView.setVisibility(View.VISIBLE);
	}

	@Override
	public final List b() {
		// Always returns an empty list.
		a_2.o();
		return Collections.EMPTY_LIST;
	}

	@Override
	public final void c() {
		View overlayView = this.binding.divider;
		i_2.e(overlayView, "selectionOverlayView");
		overlayView.setVisibility(View.INVISIBLE);
	}
}
