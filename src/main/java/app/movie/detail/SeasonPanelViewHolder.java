/*
 * Row combining three lists: recyclerOne shows episode ranges, recyclerTwo the episodes to pick,
 * and recyclerThree the version buttons. A separate button's clicks go to the listener's
 * onSelectSeasonClick. selectedSeason and selectedVersion are state shared with FilterListAction,
 * which writes the version and reads both to fill the selector. ScrollToSelectionTask reads the
 * same adapters to move selection. The overlay view shows only while the episode list has focus.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.dpadrecyclerview.DpadViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding.MultiRecyclerBinding;
import app.movie.model.Season;
import kotlin.Unit;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.Collections;
import java.util.List;

public final class SeasonPanelViewHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
	public final MultiRecyclerBinding binding;
	public final int itemSpacing;
	public final int itemWidth;
	/**
	 * Holds the EpisodeAdapter used by recyclerTwo; getSelectorAdapter reads it.
	 */
	public final Lazy seasonRowLazy;
	public final Lazy episodeRowLazy;
	public final Lazy buttonRowLazy;
	/**
	 * Not assigned in this class; FilterListAction reads it and treats null as having no episodes.
	 */
	public Season selectedSeason;
	/**
	 * Null until a version button is clicked; while null, refiltering a new episode list keeps
	 * nothing.
	 */
	public Integer selectedVersion;

	public SeasonPanelViewHolder(MultiRecyclerBinding multiRecyclerBinding, CacheOwner cacheOwner) {
		super(multiRecyclerBinding.getRoot());
		Intrinsics.checkNotNullParameter(cacheOwner, "listener");
		this.binding = multiRecyclerBinding;
		itemWidth = multiRecyclerBinding.getRoot().getResources().getDimensionPixelSize(2131165697);
		itemSpacing = multiRecyclerBinding.getRoot().getResources().getDimensionPixelSize(2131165590);
		// Adapters are built through lazies; the selector adapter comes from AdapterProvider kind
		// 2 (in the other copy): its episode clicks go to the screen.
		seasonRowLazy = LazyKt.lazy(() -> new EpisodeAdapter(episode -> {
			cacheOwner.onEpisodeClick((app.movie.model.Episode) episode);
			return Unit.INSTANCE;
		}));
		episodeRowLazy = LazyKt.lazy(new AdapterFactory(this, 0));
		buttonRowLazy = LazyKt.lazy(new AdapterFactory(this, 1));
		DpadRecyclerView recyclerTwo = multiRecyclerBinding.recyclerTwo;
		recyclerTwo.setHasFixedSize(true);
		// FocusListener and SelectionListener kind 2 (in the other copy): the overlay follows the
		// episode list's focus.
		recyclerTwo.addOnViewFocusedListener((parent, child) -> onViewHolderSelected());
		recyclerTwo.addOnFocusLostListener(recyclerView -> onViewHolderDeselected());
		// Setting the adapters forces all three lazies now, so every later getValue returns these
		// same instances.
		recyclerTwo.setAdapter(getSelectorAdapter());
		multiRecyclerBinding.recyclerOne.setAdapter((EpisodeRangeAdapter) episodeRowLazy.getValue());
		DpadRecyclerView recyclerThree = multiRecyclerBinding.recyclerThree;
		recyclerThree.setHasFixedSize(true);
		recyclerThree.setAdapter((ButtonAdapter) buttonRowLazy.getValue());
		multiRecyclerBinding.button.setOnClickListener(v -> cacheOwner.onSelectSeasonClick());
	}

	@Override
	public final void onViewHolderSelected() {
		// A selection made while focus is elsewhere leaves the overlay hidden.
		if (this.binding.recyclerTwo.hasFocus()) {
			View overlayView = this.binding.view;
			Intrinsics.checkNotNullExpressionValue(overlayView, "selectionOverlayView");
			overlayView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final List getSubPositionAlignments() {
		return Collections.EMPTY_LIST;
	}

	@Override
	public final void onViewHolderDeselected() {
		View overlayView = this.binding.view;
		Intrinsics.checkNotNullExpressionValue(overlayView, "selectionOverlayView");
		// GONE, unlike the related row's INVISIBLE, also gives up the overlay's layout space.
		overlayView.setVisibility(View.GONE);
	}

	public final EpisodeAdapter getSelectorAdapter() {
		return (EpisodeAdapter) seasonRowLazy.getValue();
	}
}
