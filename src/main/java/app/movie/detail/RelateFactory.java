/*
 * Supplies two values for a RelateViewHolder. Kind 0 builds the related-movies adapter, whose
 * clicks go to the holder's listener. Any other kind returns half the list's width.
 */
package app.movie.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lanvibex.android.domain.model.Movie;

public final class RelateFactory implements Function0 {
	public final int kind;
	public final RelateViewHolder owner;

	public RelateFactory(RelateViewHolder relateViewHolder, int kind) {
		this.kind = kind;
		this.owner = relateViewHolder;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				RelateViewHolder viewHolder = owner;
				return new MovieAdapter(movie -> {
					viewHolder.listener.onRelateClick((Movie) movie);
					return Unit.INSTANCE;
				});
			}
			default:
				// Read on each call, so it follows the width at that moment; before layout the
				// width is 0.
				return owner.binding.recyclerView.getWidth() / 2;
		}
	}
}
