/*
 * Supplier tied to a PlayerSettingsFragment: kinds 0, 1 and 2 return the holder's selected, list
 * and detail states, and any other kind returns the fragment itself.
 */
package app.details;

import f7.Function0;
import g7.Lambda;

public final class OwnerStateOrSelfProvider extends Lambda implements Function0 {

	public final int kind;
	public final PlayerSettingsFragment owner;

	public OwnerStateOrSelfProvider(PlayerSettingsFragment owner, int index) {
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
			case 2:
				return this.owner.getStateHolder().getDetailState();
			default:
				return this.owner;
		}
	}
}
