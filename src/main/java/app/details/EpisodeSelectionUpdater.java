/*
 * Coroutine that switches the view model to the season whose id matches item. It scans itemsFlow
 * for the first season with that id. If one exists and progressFlow does not already carry that
 * id, it writes the season id and number to progressFlow, the season's episode groups to
 * selectedFlow, and the first group (or an empty list) to queueFlow. The writes happen in that
 * order because queueFlow is filled from the selectedFlow value just written.
 */
package app.details;

import java.util.Iterator;
import java.util.List;
import app.movie.model.SourceSeason;
import B8.MovieListAdapter;
import Q6.Unit;
import Q6.UiState;
import Q8.ResultKt;
import R6.CollectionsHelper;
import R6.EmptyList;
import R6.ListHelper;
import g7.Intrinsics;
import f7.Function2;
import U6.Continuation;
import W6.SuspendLambda;
import y8.CoroutineScope;

public final class EpisodeSelectionUpdater extends SuspendLambda implements Function2 {
	/**
	 * Only the id of this season is compared against the seasons in itemsFlow.
	 */
	public final SourceSeason item;

	public final PlaybackStateViewModel store;

	public EpisodeSelectionUpdater(PlaybackStateViewModel viewModel, SourceSeason sourceSeason, Continuation completion) {
		super(2, completion);
		this.store = viewModel;
		this.item = sourceSeason;
	}

	@Override
	public final Object invoke(Object input, Object continuation) {
		CoroutineScope coroutineScope = (CoroutineScope) input;
		EpisodeSelectionUpdater episodeSelectionUpdater = (EpisodeSelectionUpdater) create((Continuation) continuation, coroutineScope);
		Unit unit = Unit.INSTANCE;
		episodeSelectionUpdater.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object input) {
		return new EpisodeSelectionUpdater(this.store, this.item, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		PlaybackStateViewModel viewModel = this.store;
		MovieListAdapter progressFlow = viewModel.progressFlow;
		Iterator seasonIterator = ((Iterable) viewModel.itemsFlow.getValue()).iterator();
		SourceSeason sourceSeason = null;
		int position = 0;
		while (true) {
			if (!seasonIterator.hasNext()) {
				break;
			}
			Object it = seasonIterator.next();
			int nextPosition = position + 1;
			// position counts visited items; a negative value means the int wrapped, which
			// throwIndexOverflow reports.
			if (position < 0) {
				CollectionsHelper.throwIndexOverflow();
				throw null;
			}
			SourceSeason season = (SourceSeason) it;
			if (this.item.id.equals(season.id)) {
				sourceSeason = season;
				break;
			}
			position = nextPosition;
		}
		SourceSeason season2 = sourceSeason;
		if (season2 != null) {
			MovieListAdapter selectedFlow = viewModel.selectedFlow;
			// Only switch when a different season is selected
			if (!Intrinsics.areEqual(((UiState) progressFlow.getValue()).id, season2.id)) {
				// The season number is boxed as a Float, so season 2 becomes 2.0f in the UiState
				// value.
				progressFlow.setValue(null, new UiState(season2.id, new Float(season2.seasonNumber)));
				selectedFlow.setValue(null, ListHelper.toMutableList(season2.episodes));
				MovieListAdapter queueFlow = viewModel.queueFlow;
				// Reads selectedFlow back rather than season2.episodes, so the queue comes from
				// the list just stored; a season with no groups gives an empty queue.
				List firstOrNull = (List) ListHelper.firstOrNull((List) selectedFlow.getValue());
				if (firstOrNull == null) {
					firstOrNull = EmptyList.INSTANCE;
				}
				queueFlow.setValue(null, firstOrNull);
			}
		}
		return Unit.INSTANCE;
	}
}
