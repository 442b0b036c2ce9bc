package app.movie.detail;

import app.function.FunctionRef;
import f7.a_2;

public final class RelateFactory implements a_2 {
	public final int kind;
	public final RelateViewHolder owner;

	public RelateFactory(RelateViewHolder relateViewHolder, int kind) {
		this.kind = kind;
		this.owner = relateViewHolder;
	}

	@Override
	public final Object e() {
		switch (kind) {
			case 0: {
				RelateViewHolder viewHolder = owner;
				// Item clicks go to the listener's onRelateClick.
				return new MovieAdapter(new FunctionRef(1, viewHolder.listener, CacheOwner.class, "onRelateClick", "onRelateClick(Lcom/lanvibex/android/domain/model/Movie;)V", 0, 8));
			}
			default:
				// Half the list width in pixels, e.g. 1920 gives 960; 0 before the list is laid
				// out.
				return owner.binding.recyclerView.getWidth() / 2;
		}
	}
}
