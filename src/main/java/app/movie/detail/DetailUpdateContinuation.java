package app.movie.detail;

import app.movie.model.Season;
import app.movie.model.EpisodeType;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import com.lanvibex.android.tv.view.ro.RoTextView;
import Q6.o_2;
import Q8.l_2;
import R6.m_2;
import R6.u_2;
import app.common.BaseUrlProvider;
import ui.dpad.AsyncListAdapter;
import app.binding.MainScreenBinding;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body run for each emitted detail list; updates the adapters and the episode progress
 * label.
 */
public final class DetailUpdateContinuation extends W6.i_2 implements f7.c_2 {
	public final MovieDetailFragment fragment;
	public Object items;

	public DetailUpdateContinuation(U6.c_2 continuation, MovieDetailFragment movieDetailFragment) {
		super(2, continuation);
		this.fragment = movieDetailFragment;
	}

	@Override
	public final Object k(Object obj, Object obj2) {
		List list = (List) obj;
		// A fresh instance is made with the list and run at once.
		DetailUpdateContinuation delegatingSuspendContinuation = (DetailUpdateContinuation) l((U6.c_2) obj2, list);
		o_2 unit = o_2.a;
		delegatingSuspendContinuation.p(unit);
		return unit;
	}

	@Override
	public final U6.c_2 l(U6.c_2 continuation, Object obj) {
		DetailUpdateContinuation delegatingSuspendContinuation = new DetailUpdateContinuation(continuation, this.fragment);
		delegatingSuspendContinuation.items = obj;
		return delegatingSuspendContinuation;
	}

	@Override
	public final Object p(Object obj) {
		Collection list = (List) this.items;
		l_2.Q(obj);
		// An empty list leaves every view unchanged.
		if (!list.isEmpty()) {
			MovieDetailFragment fragment = this.fragment;
			AsyncListAdapter.updateBackingList((DetailAdapter) fragment.contentAdapter.getValue(), m_2.H0(list));
			SeasonAdapter2 seasonAdapter = (SeasonAdapter2) fragment.sideAdapter.getValue();
			List seasons = fragment.getPlaybackViewModel().seasons;
			// A null season list is replaced by u_2.y so updateList never gets null.
			if (seasons == null) {
				seasons = u_2.y;
			}
			AsyncListAdapter.updateList(seasonAdapter, seasons);
			RoTextView buttonView = ((MainScreenBinding) fragment.getBinding()).directorText;
			if (fragment.getMovieViewModel().state.movieType == MovieType.MOVIE) {
				// 8 is the value of View.GONE; movies hide the label in both groups.
				fragment.setPrimaryVisibility(8, BaseUrlProvider.asList(buttonView));
				fragment.setSecondaryVisibility(8, BaseUrlProvider.asList(buttonView));
			} else {
				Season selectedSeason = fragment.getPlaybackViewModel().selectedSeason;
				Integer episodeCount;
				// Missing season or count gives 0, which skips the label update below.
				int totalEpisodes = selectedSeason != null && (episodeCount = selectedSeason.episodeCount) != null ? episodeCount : 0;
				Iterator it2 = fragment.getMovieViewModel().state.episodeTypes.iterator();
				Float maxEpisode = null;
				if (it2.hasNext()) {
					// Largest lastEp over all episode types; types with lastEp 3.5 and 12 give 12.
					// No types leaves it null.
					float maxEp = ((EpisodeType) it2.next()).lastEp;
					while (it2.hasNext()) {
						maxEp = Math.max(maxEp, ((EpisodeType) it2.next()).lastEp);
					}
					maxEpisode = Float.valueOf(maxEp);
				}
				// Truncated toward zero, so 12.9 becomes 12.
				int latestEpisode = maxEpisode == null ? 0 : (int) maxEpisode.floatValue();
				// Label is changed only when both numbers are positive; otherwise it keeps its
				// earlier state.
				if (latestEpisode > 0 && totalEpisodes > 0) {
					fragment.setPrimaryVisibility(0, BaseUrlProvider.asList(buttonView));
					fragment.setSecondaryVisibility(4, BaseUrlProvider.asList(buttonView));
					// One style when latest reaches total (12 of 12, or more), another otherwise
					// (8 of 12).
					if (latestEpisode >= totalEpisodes) {
						buttonView.setBackgroundResource(2131230870);
						buttonView.setTextColor(buttonView.getContext().getColor(2131099719));
						buttonView.setIconStart(2131231091);
						buttonView.setText(fragment.O(2131951752, String.valueOf(latestEpisode), String.valueOf(totalEpisodes)));
					} else {
						buttonView.setBackgroundResource(2131230882);
						buttonView.setTextColor(buttonView.getContext().getColor(2131099722));
						buttonView.setIconStart(2131231146);
						buttonView.setText(fragment.O(2131951755, String.valueOf(latestEpisode), String.valueOf(totalEpisodes)));
					}
				}
			}
		}
		return o_2.a;
	}
}
