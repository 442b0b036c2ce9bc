/*
 * Creates one of four objects for the detail screen on demand. The main content adapter gets the
 * fragment and the scroll-position store held in its callbacks. The season and playlist adapters
 * send clicks back through function references to onSeasonClick and onPlaylistClick. Every kind
 * above 2 returns the back-press callback.
 */
package app.movie.detail;

import app.function.FunctionRef;
import app.store.ScrollPositionStore;
import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;
import f7.a_2;

public final class DetailAdapterFactory implements a_2 {
	public final int kind;
	public final MovieDetailFragment fragment;

	// kind=0 -> detail adapter, kind=1 -> season adapter, kind=2 -> playlist adapter
	// kind=3 -> back press callback
	public DetailAdapterFactory(MovieDetailFragment movieDetailFragment, int kind) {
		this.kind = kind;
		this.fragment = movieDetailFragment;
	}

	@Override
	public final Object e() {
		switch (kind) {
			case 0: {
				MovieDetailFragment fragment = this.fragment;
				// The store is cast from the callbacks object, so another type there throws
				// ClassCastException.
				return new DetailAdapter(fragment, (ScrollPositionStore) fragment.callbacks.store);
			}
			case 1: {
				return new DetailSeasonAdapter(new FunctionRef(1, this.fragment, MovieDetailFragment.class, "onSeasonClick", "onSeasonClick(Lcom/lanvibex/android/domain/model/Season;)V", 0, 10));
			}
			case 2: {
				return new SeasonAdapter(new FunctionRef(1, this.fragment, MovieDetailFragment.class, "onPlaylistClick", "onPlaylistClick(Lcom/lanvibex/android/domain/model/Playlist;)V", 0, 9));
			}
			default: {
				return new BackPressCallback(this.fragment);
			}
		}
	}
}
