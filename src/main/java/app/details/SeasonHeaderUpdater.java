/*
 * Coroutine that reacts to a season state by updating a PlayerSettingsFragment. invoke builds a
 * fresh instance via create, which stores the UiState in value, and runs invokeSuspend once. That
 * step formats the Float season number into the header text through a string resource. It then
 * finds the season whose id equals the state's id in the season adapter's current list, moves the
 * adapter's selected index there and redraws the old and new rows.
 */
package app.details;

import android.widget.TextView;
import app.binding.SeasonHeaderBinding;
import app.movie.model.SourceSeason;
import app.ui.adapter.SeasonAdapter;
import java.util.Iterator;
import M1.ListDiffer;
import app.util.EpisodeFormatter;
import Q6.Unit;
import Q6.UiState;
import Q8.ResultKt;
import g7.Intrinsics;
import R6.CollectionsHelper;
import f7.Function2;
import U6.Continuation;
import W6.SuspendLambda;

public final class SeasonHeaderUpdater extends SuspendLambda implements Function2 {

	/**
	 * UiState whose id is the season id String and whose value is the season number Float; set by
	 * create.
	 */
	public Object value;
	public final PlayerSettingsFragment host;

	public SeasonHeaderUpdater(PlayerSettingsFragment fragment, Continuation completion) {
		super(2, completion);
		this.host = fragment;
	}

	@Override
	public final Object invoke(Object input, Object continuation) {
		UiState<Float> state = (UiState) input;
		SeasonHeaderUpdater seasonHeaderUpdater = (SeasonHeaderUpdater) create((Continuation) continuation, state);
		Unit unit = Unit.INSTANCE;
		seasonHeaderUpdater.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Continuation continuation, Object input) {
		SeasonHeaderUpdater seasonHeaderUpdater = new SeasonHeaderUpdater(this.host, continuation);
		seasonHeaderUpdater.value = input;
		return seasonHeaderUpdater;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		UiState<Float> state = (UiState) this.value;
		ResultKt.throwOnFailure(result);
		PlayerSettingsFragment playerSettingsFragment = this.host;
		TextView textView = ((SeasonHeaderBinding) playerSettingsFragment.getBinding()).seasonTitle;
		// The resource takes one format argument, the text EpisodeFormatter produces from the
		// Float.
		textView.setText(playerSettingsFragment.getString(2131951765, new Object[]{EpisodeFormatter.format((Float) state.value)}));
		SeasonAdapter adapter = (SeasonAdapter) playerSettingsFragment.seasonAdapter$delegate.getValue();
		String seasonId = (String) state.id;
		Intrinsics.checkNotNullParameter(seasonId, "seasonId");
		Iterable currentList = ((ListDiffer) adapter.mDiffer).currentList;
		Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
		Iterator iterator = currentList.iterator();
		int position = 0;
		while (true) {
			if (!iterator.hasNext()) {
				break;
			}
			Object item = iterator.next();
			int nextPosition = position + 1;
			if (position < 0) {
				CollectionsHelper.throwIndexOverflow();
				throw null;
			} else if (((SourceSeason) item).id.equals(seasonId)) {
				// Move the selection highlight to the matching season
				int previous = adapter.selectedSeason;
				adapter.selectedSeason = position;
				// The previous and new rows are both notified so the old highlight clears; if they
				// are the same row it is notified twice. No match leaves selectedSeason unchanged.
				adapter.notifyItemChanged(previous);
				adapter.notifyItemChanged(adapter.selectedSeason);
				break;
			} else {
				position = nextPosition;
			}
		}
		return Unit.INSTANCE;
	}
}
