package app.movie.detail;

import f7.a_2;

public final class AdapterFactory implements a_2 {
	public final int kind;
	public final SeasonPanelViewHolder owner;

	// kind=0 -> episode row, kind=1 -> version button row
	public AdapterFactory(SeasonPanelViewHolder seasonPanelViewHolder, int kind) {
		this.kind = kind;
		this.owner = seasonPanelViewHolder;
	}

	@Override
	public final Object e() {
		switch (kind) {
			case 0:
				return new EpisodeRangeAdapter(new FilterListAction(owner, 1));
			default:
				return new ButtonAdapter(new FilterListAction(owner, 0));
		}
	}
}
