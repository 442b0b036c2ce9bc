/*
 * Coroutine that loads a season list into the view model and selects a season and episode.
 * invokeSuspend writes ids to itemsFlow, then reads the flow back and looks for the season whose
 * id equals seasonId. On a match it sets progressFlow to the season id and number and selectedFlow
 * to the season's episode groups. It then sets queueFlow to the group holding episodeId, falling
 * back to the first group or to an empty list. With no matching season only itemsFlow changes.
 */
package app.details;

import java.util.Iterator;
import java.util.List;
import app.movie.model.SourceEpisode;
import app.movie.model.SourceSeason;
import B8.MovieListAdapter;
import Q6.Unit;
import Q6.UiState;
import Q8.ResultKt;
import R6.CollectionsHelper;
import R6.EmptyList;
import R6.ListHelper;
import f7.Function2;
import U6.Continuation;
import W6.SuspendLambda;
import y8.CoroutineScope;

public final class SeasonSelectionUpdater extends SuspendLambda implements Function2 {
	public final String episodeId;
	/**
	 * Written to itemsFlow as given; the season search then runs over the flow's value, not over
	 * this field.
	 */
	public final List ids;

	public final String seasonId;

	public final PlaybackStateViewModel store;

	public SeasonSelectionUpdater(PlaybackStateViewModel viewModel, List list, String seasonId, String episodeId, Continuation completion) {
		super(2, completion);
		this.store = viewModel;
		this.ids = list;
		this.seasonId = seasonId;
		this.episodeId = episodeId;
	}

	@Override
	public final Object invoke(Object input, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) input;
		SeasonSelectionUpdater seasonSelectionUpdater = (SeasonSelectionUpdater) create((Continuation) continuation, coroutineScope);
		Unit unit = Unit.INSTANCE;
		seasonSelectionUpdater.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object input) {
		return new SeasonSelectionUpdater(this.store, this.ids, this.seasonId, this.episodeId, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		PlaybackStateViewModel viewModel = this.store;
		MovieListAdapter seasonFlow = viewModel.itemsFlow;
		seasonFlow.setItems(this.ids);
		Iterator seasonIterator = ((Iterable) seasonFlow.getValue()).iterator();
		int position = 0;
		while (true) {
			if (!seasonIterator.hasNext()) {
				break;
			}
			Object it = seasonIterator.next();
			int nextPosition = position + 1;
			if (position < 0) {
				CollectionsHelper.throwIndexOverflow();
				throw null;
			}
			SourceSeason season = (SourceSeason) it;
			if (this.seasonId.equals(season.id)) {
				MovieListAdapter progressFlow = viewModel.progressFlow;
				MovieListAdapter selectedFlow = viewModel.selectedFlow;
				progressFlow.setValue(null, new UiState(season.id, new Float(season.seasonNumber)));
				selectedFlow.setValue(null, ListHelper.toMutableList(season.episodes));
				MovieListAdapter queueFlow = viewModel.queueFlow;
				// Find the episode group that contains the requested episode
				Iterator groupIterator = ((Iterable) selectedFlow.getValue()).iterator();
				Object matchingGroup = null;
				Object found = null;
				while (true) {
					if (!groupIterator.hasNext()) {
						break;
					}
					Object group = groupIterator.next();
					List list = (List) group;
					// An empty group clears matchingGroup and is skipped.
					if (list != null && list.isEmpty()) {
						matchingGroup = null;
					} else {
						Iterator episodeIterator = list.iterator();
						while (true) {
							if (!episodeIterator.hasNext()) {
								break;
							}
							Object ep = episodeIterator.next();
							if (((SourceEpisode) ep).id.equals(this.episodeId)) {
								matchingGroup = group;
								found = ep;
								break;
							}
						}
					}
					if (found != null) {
						found = matchingGroup;
						break;
					}
				}
				List list2 = (List) found;
				// No group held the episode, for example when episodeId is unknown, so the queue
				// falls back to the first group, or to an empty list when the season has none.
				if (list2 == null) {
					List firstOrNull = (List) ListHelper.firstOrNull((List) selectedFlow.getValue());
					if (firstOrNull == null) {
						firstOrNull = EmptyList.INSTANCE;
					}
					list2 = firstOrNull;
				}
				queueFlow.setValue(null, list2);
				break;
			} else {
				position = nextPosition;
			}
		}
		return Unit.INSTANCE;
	}
}
