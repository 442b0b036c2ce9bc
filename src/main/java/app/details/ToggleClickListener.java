/*
 * Click listener that sets the player prefs' dualSub flag, true for kind 0 and false for any other
 * kind, then hands the same prefs object to the fragment's updateFocusState.
 */
package app.details;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {

	public final int kind;
	public final TrackSelectionDialogFragment owner;

	public ToggleClickListener(TrackSelectionDialogFragment owner, int index) {
		this.kind = index;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				// The flag is set before updateFocusState runs, so that call sees the new value.
				this.owner.getViewModel().getPlayerPrefs().dualSub = true;
				this.owner.updateFocusState(this.owner.getViewModel().getPlayerPrefs());
				return;
			default:
				this.owner.getViewModel().getPlayerPrefs().dualSub = false;
				this.owner.updateFocusState(this.owner.getViewModel().getPlayerPrefs());
				return;
		}
	}
}
