package app.movie.detail;

import android.view.View;

import app.binding.MainScreenBinding;
import app.common.BaseUrlProvider;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import b.s_2;
import g7.i_2;

public final class BackPressCallback extends s_2 {
	public final MovieDetailFragment fragment;

	public BackPressCallback(MovieDetailFragment movieDetailFragment) {
		// Constructed with false, so it handles no back press until switched on.
		super(false);
		this.fragment = movieDetailFragment;
	}

	@Override
	public final void b() {
		MovieDetailFragment fragment = this.fragment;
		View infoGroup = ((MainScreenBinding) fragment.getBinding()).infoGroup;
		i_2.e(infoGroup, "groupSelectSeason");
		// Order matters: the info group closes first, then the episode group, and only then is the
		// screen popped. Each close calls e(false) before hiding the group.
		if (infoGroup.getVisibility() == View.VISIBLE) {
			this.e(false);
			fragment.setSecondaryVisibility(4, BaseUrlProvider.asList(((MainScreenBinding) fragment.getBinding()).infoGroup));
			return;
		}
		View episodeGroup = ((MainScreenBinding) fragment.getBinding()).episodeGroup;
		i_2.e(episodeGroup, "groupSelectPlaylist");
		if (episodeGroup.getVisibility() == View.VISIBLE) {
			this.e(false);
			fragment.setPrimaryVisibility(4, BaseUrlProvider.asList(((MainScreenBinding) fragment.getBinding()).episodeGroup));
			return;
		}
		fragment.popBackSafely();
	}
}
