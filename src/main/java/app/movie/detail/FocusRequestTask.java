/*
 * Moves focus to a button of the detail screen's binding: kind 0 the download button, any other
 * kind the trailer button. The binding must still exist when run() executes.
 */
package app.movie.detail;

import app.binding.MainScreenBinding;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

public final class FocusRequestTask implements Runnable {
	public final int kind;
	public final MovieDetailFragment fragment;

	public FocusRequestTask(MovieDetailFragment movieDetailFragment, int kind) {
		this.kind = kind;
		this.fragment = movieDetailFragment;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				MovieDetailFragment fragment = this.fragment;
				((MainScreenBinding) fragment.getBinding()).downloadButton.requestFocus();
				break;
			}
			default: {
				MovieDetailFragment fragment = this.fragment;
				((MainScreenBinding) fragment.getBinding()).trailerButton.requestFocus();
			}
		}
	}
}
