/*
 * Runnable that moves a TrackSelectionDialogFragment's list selection to the current subtitle
 * track. Kind 0 uses the primary subtitles, the primary adapter and leftList; any other kind uses
 * the secondary subtitles, subAdapterLazy's adapter and rightList.
 */
package app.details;

import app.binding.SelectionSettingsBindingBase;
import app.movie.model.Subtitles;
import app.ui.adapter.TrackAdapter;

public final class SelectedPositionUpdater implements Runnable {

	public final int kind;
	public final TrackSelectionDialogFragment owner;

	public SelectedPositionUpdater(TrackSelectionDialogFragment owner, int index) {
		this.kind = index;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				Subtitles primarySubtitles = this.owner.getViewModel().getPrimarySubtitles();
				// With no subtitles chosen, the list keeps its current selection.
				if (primarySubtitles != null) {
					((SelectionSettingsBindingBase) this.owner.getBinding()).leftList.setSelectedPosition(((TrackAdapter) this.owner.primaryAdapterLazy.getValue()).positionOf(primarySubtitles));
					return;
				}
				return;
			default:
				Subtitles secondarySubtitles = this.owner.getViewModel().getSecondarySubtitles();
				if (secondarySubtitles != null) {
					((SelectionSettingsBindingBase) this.owner.getBinding()).rightList.setSelectedPosition(((TrackAdapter) this.owner.subAdapterLazy.getValue()).positionOf(secondarySubtitles));
					return;
				}
				return;
		}
	}
}
