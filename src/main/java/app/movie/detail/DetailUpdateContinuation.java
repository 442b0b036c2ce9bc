/*
 * A suspend lambda that takes a newly emitted list of detail items and pushes it to the screen.
 * The content adapter gets a copy of the list, and the season adapter gets the view model's
 * episode list. The director-text view is hidden for movies. For series it is shown and restyled
 * with the highest last-episode number among the movie's episode types against the current
 * season's episode count. An empty list leaves the screen untouched.
 */
package app.movie.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.movie.model.Season;
import app.movie.model.EpisodeType;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.lanvibex.android.tv.view.ro.RoTextView;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.Collections;
import ui.dpad.AsyncListAdapter;
import app.binding.MainScreenBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DetailUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MovieDetailFragment fragment;
	public Object items;

	public DetailUpdateContinuation(Continuation continuation, MovieDetailFragment movieDetailFragment) {
		super(2, continuation);
		this.fragment = movieDetailFragment;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		List list = (List) obj;
		// Each call works on a fresh instance from create, so items on this instance is never
		// overwritten by a later call.
		DetailUpdateContinuation delegatingSuspendContinuation = (DetailUpdateContinuation) create(list, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		delegatingSuspendContinuation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		DetailUpdateContinuation delegatingSuspendContinuation = new DetailUpdateContinuation(continuation, this.fragment);
		// items is the only per-run state; invokeSuspend reads it back.
		delegatingSuspendContinuation.items = obj;
		return delegatingSuspendContinuation;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Collection list = (List) this.items;
		// Rethrows if resumed with a failed Result; invoke passes Unit, so that path never throws
		// there.
		ResultKt.throwOnFailure(obj);
		if (!list.isEmpty()) {
			MovieDetailFragment fragment = this.fragment;
			// A new ArrayList is handed over, so the adapter's list is not the caller's object.
			AsyncListAdapter.updateBackingList((DetailAdapter) fragment.getContentAdapter().getValue(), new java.util.ArrayList(list));
			DetailSeasonAdapter seasonAdapter = (DetailSeasonAdapter) fragment.getSideAdapter().getValue();
			List seasons = fragment.getViewModel().getEpisodeList();
			// A null season list is replaced by an empty list so updateList never gets null.
			if (seasons == null) {
				seasons = Collections.emptyList();
			}
			AsyncListAdapter.updateList(seasonAdapter, seasons);
			RoTextView buttonView = ((MainScreenBinding) fragment.getBinding()).directorText;
			// For movies both setters get 8, the value of View.GONE, for this one view.
			if (fragment.getArgs().getMovie().getType() == MovieType.MOVIE) {
				fragment.setPrimaryVisibility(8, Collections.singletonList(buttonView));
				fragment.setSecondaryVisibility(8, Collections.singletonList(buttonView));
			} else {
				Season selectedSeason = fragment.getViewModel().getCurrentEpisode();
				Integer episodeCount;
				// A missing current season or a null count both give 0, which skips all styling
				// below.
				int totalEpisodes = selectedSeason != null && (episodeCount = selectedSeason.episodeCount) != null ? episodeCount : 0;
				Iterator it2 = fragment.getArgs().getMovie().getEpisodeTypes().iterator();
				Float maxEpisode = null;
				// Example: episode types with lastEp 3.0, 7.5 and 5.0 give 7.5, truncated to 7;
				// with no episode types maxEpisode stays null and latestEpisode is 0.
				if (it2.hasNext()) {
					float maxEp = ((EpisodeType) it2.next()).lastEp;
					while (it2.hasNext()) {
						maxEp = Math.max(maxEp, ((EpisodeType) it2.next()).lastEp);
					}
					maxEpisode = Float.valueOf(maxEp);
				}
				int latestEpisode = maxEpisode == null ? 0 : (int) maxEpisode.floatValue();
				// Only when both numbers are positive is the view shown and styled; otherwise its
				// visibility is left as it was.
				if (latestEpisode > 0 && totalEpisodes > 0) {
					fragment.setPrimaryVisibility(0, Collections.singletonList(buttonView));
					fragment.setSecondaryVisibility(4, Collections.singletonList(buttonView));
					// Example: 7 against 7 (or fewer) episodes takes the first style, 7 against 10
					// the second; both pass the numbers as strings to the format resource.
					if (latestEpisode >= totalEpisodes) {
						buttonView.setBackgroundResource(2131230870);
						buttonView.setTextColor(buttonView.getContext().getColor(2131099719));
						buttonView.setIconStart(2131231091);
						buttonView.setText(fragment.getString(2131951752, String.valueOf(latestEpisode), String.valueOf(totalEpisodes)));
					} else {
						buttonView.setBackgroundResource(2131230882);
						buttonView.setTextColor(buttonView.getContext().getColor(2131099722));
						buttonView.setIconStart(2131231146);
						buttonView.setText(fragment.getString(2131951755, String.valueOf(latestEpisode), String.valueOf(totalEpisodes)));
					}
				}
			}
		}
		return Unit.INSTANCE;
	}
}
