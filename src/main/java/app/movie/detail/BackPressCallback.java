/*
 * Handles back presses on the detail screen by closing the open group, innermost first: the info
 * group, then the episode group, and only when both are hidden does it leave the screen. The
 * callback is built disabled (super(false)), so it gets presses only after other code enables it.
 * Each close disables it again, so the next press goes to whatever handles back next.
 */
package app.movie.detail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.MainScreenBinding;
import androidx.activity.OnBackPressedCallback;
import java.util.Collections;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

public final class BackPressCallback extends OnBackPressedCallback {
	public final MovieDetailFragment fragment;

	public BackPressCallback(MovieDetailFragment movieDetailFragment) {
		super(false);
		this.fragment = movieDetailFragment;
	}

	@Override
	public final void handleOnBackPressed() {
		MovieDetailFragment fragment = this.fragment;
		View infoGroup = ((MainScreenBinding) fragment.getBinding()).infoGroup;
		Intrinsics.checkNotNullExpressionValue(infoGroup, "groupSelectSeason");
		if (infoGroup.getVisibility() == View.VISIBLE) {
			this.setEnabled(false);
			// 4 is the value of View.INVISIBLE; the group keeps its layout space while hidden.
			fragment.setSecondaryVisibility(4, Collections.singletonList(((MainScreenBinding) fragment.getBinding()).infoGroup));
			return;
		}
		View episodeGroup = ((MainScreenBinding) fragment.getBinding()).episodeGroup;
		Intrinsics.checkNotNullExpressionValue(episodeGroup, "groupSelectPlaylist");
		if (episodeGroup.getVisibility() == View.VISIBLE) {
			this.setEnabled(false);
			fragment.setPrimaryVisibility(4, Collections.singletonList(((MainScreenBinding) fragment.getBinding()).episodeGroup));
			return;
		}
		// Reached only when neither group is VISIBLE.
		fragment.popBackSafely();
	}
}
