package app.movie.detail;

import app.binding.MultiRecyclerBinding;
import app.castdetail.DelegatingClickListener;
import app.listener.FocusListener;
import app.listener.SelectionListener;
import app.movie.model.Season;
import app.provider.AdapterProvider;
import M1.q0_2;
import Q6.l_2;
import g7.i_2;
import app.engine.a_2;
import t6.p_2;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * recyclerOne holds episode ranges, recyclerTwo episodes, recyclerThree version buttons;
 * selectedSeason and selectedVersion drive the filtering.
 */
public final class SeasonPanelViewHolder extends q0_2 implements p_2 {
	public final MultiRecyclerBinding binding;
	public final int itemSpacing;
	public final int itemWidth;
	public final l_2 seasonRowLazy;
	public final l_2 episodeRowLazy;
	public final l_2 buttonRowLazy;
	public Season selectedSeason;
	public Integer selectedVersion;

	public SeasonPanelViewHolder(MultiRecyclerBinding multiRecyclerBinding, CacheOwner cacheOwner) {
		super(multiRecyclerBinding.rootView);
		i_2.f(cacheOwner, "listener");
		this.binding = multiRecyclerBinding;
		itemWidth = multiRecyclerBinding.rootView.getResources().getDimensionPixelSize(2131165697);
		itemSpacing = multiRecyclerBinding.rootView.getResources().getDimensionPixelSize(2131165590);
		// Adapters are built through lazies; the selector adapter comes from AdapterProvider kind
		// 2.
		seasonRowLazy = new l_2(new AdapterProvider(2, cacheOwner, this));
		episodeRowLazy = new l_2(new AdapterFactory(this, 0));
		buttonRowLazy = new l_2(new AdapterFactory(this, 1));
		DpadRecyclerView recyclerTwo = multiRecyclerBinding.recyclerTwo;
		recyclerTwo.setHasFixedSize(true);
		recyclerTwo.v0(new FocusListener(2, this));
		recyclerTwo.u0(new SelectionListener(2, this));
		// Builds the selector adapter now, before any FilterListAction submits lists to it.
		recyclerTwo.setAdapter(getSelectorAdapter());
		multiRecyclerBinding.recyclerOne.setAdapter((EpisodeRangeAdapter) episodeRowLazy.getValue());
		DpadRecyclerView recyclerThree = multiRecyclerBinding.recyclerThree;
		recyclerThree.setHasFixedSize(true);
		recyclerThree.setAdapter((ButtonAdapter) buttonRowLazy.getValue());
		multiRecyclerBinding.button.setOnClickListener(new DelegatingClickListener(9, cacheOwner));
	}

	@Override
	public final void a() {
		// Overlay appears only if focus is inside recyclerTwo; c() hides it as GONE, unlike the
		// other holders' INVISIBLE.
		if (this.binding.recyclerTwo.hasFocus()) {
			View overlayView = this.binding.view;
			i_2.e(overlayView, "selectionOverlayView");
			overlayView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final List b() {
		a_2.o();
		return Collections.EMPTY_LIST;
	}

	@Override
	public final void c() {
		View overlayView = this.binding.view;
		i_2.e(overlayView, "selectionOverlayView");
		overlayView.setVisibility(View.GONE);
	}

	/**
	 * The season-row lazy must yield an EpisodeAdapter, or this cast throws.
	 */
	public final EpisodeAdapter getSelectorAdapter() {
		return (EpisodeAdapter) seasonRowLazy.getValue();
	}
}
