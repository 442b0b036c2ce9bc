/*
 * Builds one of the SeasonPanelViewHolder's two row adapters when its lazy is first read. Kind 0
 * gives an episode-range adapter that refilters through FilterListAction kind 1. Any other kind
 * gives a button adapter wired to FilterListAction kind 0.
 */
package app.movie.detail;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
	public final int kind;
	public final SeasonPanelViewHolder owner;

	// kind=0 -> episode row, kind=1 -> version button row
	public AdapterFactory(SeasonPanelViewHolder seasonPanelViewHolder, int kind) {
		this.kind = kind;
		this.owner = seasonPanelViewHolder;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return new EpisodeRangeAdapter(new FilterListAction(owner, 1));
			default:
				return new ButtonAdapter(new FilterListAction(owner, 0));
		}
	}
}
