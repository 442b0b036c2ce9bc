/*
 * Supplier for a ContentInfoDialog that maps kind 0 to the state holder's selected state, 1 to its
 * list state and any other value to its detail state.
 */
package app.details;

import f7.Function0;
import g7.Lambda;

public final class OwnerStateProvider extends Lambda implements Function0 {

	public final int kind;
	public final ContentInfoDialog owner;

	public OwnerStateProvider(ContentInfoDialog owner, int index) {
		super(0);
		this.kind = index;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return this.owner.getStateHolder().getSelectedState();
			case 1:
				return this.owner.getStateHolder().getListState();
			default:
				return this.owner.getStateHolder().getDetailState();
		}
	}
}
