/*
 * Scrolls one of the season panel's lists to the entry whose airDate equals a target value. Kind 0
 * searches the episode-range adapter's groups for the first group holding a match, moves that
 * adapter's highlight there, and selects it in recyclerOne. Any other kind selects the first
 * matching episode of the selector adapter in recyclerTwo. With no target or no match, position 0
 * is selected.
 */
package app.movie.detail;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.movie.model.Episode;

import java.util.Iterator;
import java.util.List;

public final class ScrollToSelectionTask implements Runnable {
	public final int kind;
	public final SeasonPanelViewHolder owner;
	public final Float target;

	// kind=0 -> scroll episode row, kind=1 -> scroll version row
	public ScrollToSelectionTask(SeasonPanelViewHolder seasonPanelViewHolder, Float airDate, int kind) {
		this.kind = kind;
		this.owner = seasonPanelViewHolder;
		this.target = airDate;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				SeasonPanelViewHolder seasonPanel = owner;
				EpisodeRangeAdapter rangeAdapter = (EpisodeRangeAdapter) seasonPanel.episodeRowLazy.getValue();
				Float targetAirDate = target;
				int firstSelectedPosition = 0;
				// A null target skips the search, leaving position 0.
				if (targetAirDate == null) {
					rangeAdapter.getClass();
				} else {
					Iterable groupList = rangeAdapter.getCurrentList();
					Intrinsics.checkNotNullExpressionValue(groupList, "getCurrentList(...)");
					int groupIndex = 0;
					for (Object obj : groupList) {
						int i2 = groupIndex + 1;
						// The index can go negative only by int overflow, which throws here.
						if (groupIndex < 0) {
							CollectionsKt.throwIndexOverflow();
							throw null;
						}
						List group = (List) obj;
						Intrinsics.checkNotNull(group);
						boolean hasMatch = false;
						if (!group.isEmpty()) {
							Iterator iterator = group.iterator();
							while (true) {
								if (!iterator.hasNext()) {
									break;
								}
								// areEqual compares the Float values by equals: 3.0f matches 3.0f,
								// and a null airDate never matches a non-null target.
								if (Intrinsics.areEqual(((Episode) iterator.next()).airDate, targetAirDate)) {
									hasMatch = true;
									break;
								}
							}
						}
						// Example: a match in group 2 with the highlight at 0 sets
						// selectedPosition to 2, rebinds rows 0 and 2, and recyclerOne selects 2.
						if (hasMatch) {
							int i4 = rangeAdapter.selectedPosition;
							rangeAdapter.selectedPosition = groupIndex;
							rangeAdapter.notifyItemChanged(i4);
							rangeAdapter.notifyItemChanged(rangeAdapter.selectedPosition);
							firstSelectedPosition = groupIndex;
							break;
						}
						groupIndex = i2;
					}
				}
				// With no match, recyclerOne is set to 0 but the range adapter's highlight stays
				// where it was.
				seasonPanel.binding.recyclerOne.setSelectedPosition(firstSelectedPosition);
				return;
			}
			default: {
				SeasonPanelViewHolder seasonPanel = owner;
				EpisodeAdapter episodeAdapter = seasonPanel.getSelectorAdapter();
				Float targetAirDate = target;
				int selectedIndex = 0;
				if (targetAirDate != null) {
					Iterable currentEpisodes = episodeAdapter.getCurrentList();
					Intrinsics.checkNotNullExpressionValue(currentEpisodes, "getCurrentList(...)");
					int i6 = 0;
					for (Object obj : currentEpisodes) {
						int i7 = i6 + 1;
						if (i6 < 0) {
							CollectionsKt.throwIndexOverflow();
							throw null;
						}
						// Only the first matching episode counts; later ones with the same airDate
						// are ignored.
						if (Intrinsics.areEqual(((Episode) obj).airDate, targetAirDate)) {
							selectedIndex = i6;
							break;
						}
						i6 = i7;
					}
				} else {
					episodeAdapter.getClass();
				}
				seasonPanel.binding.recyclerTwo.setSelectedPosition(selectedIndex);
				return;
			}
		}
	}
}
