/*
 * Posted work that lines up a list's selection with the dialog's current config. Code 0 selects
 * the config size in the subtitle adapter and moves castList to that row. Any other code does the
 * same for position, using positionAdapter and positionList.
 */
package app.details;

import app.binding.SettingsBase;
import app.ui.adapter.SelectionAdapter;

public final class SelectionSyncRunnable implements Runnable {
    public final int which;
    public final PlayerSettingsDialog owner;
    public final SettingsBase settings;

    public SelectionSyncRunnable(PlayerSettingsDialog playerSettingsDialog, SettingsBase settingsBase,
                                 int which) {
        this.which = which;
        this.owner = playerSettingsDialog;
        this.settings = settingsBase;
    }

    @Override
    public final void run() {
        SettingsBase viewBinding = this.settings;
        PlayerSettingsDialog dialog = this.owner;
        switch (which) {
            case 0: {
                String tag = PlayerSettingsDialog.TAG;
                // selectItem returns the row it chose, and that row becomes the list's selected
                // position, so the adapter and the list stay in step.
                int position = ((SelectionAdapter) dialog.subtitleAdapter.getValue()).selectItem(dialog.getViewModel().currentConfig.size);
                viewBinding.castList.setSelectedPosition(position);
                return;
            }
            default: {
                String tag = PlayerSettingsDialog.TAG;
                int position = ((SelectionAdapter) dialog.positionAdapter.getValue()).selectItem(dialog.getViewModel().currentConfig.position);
                viewBinding.positionList.setSelectedPosition(position);
                return;
            }
        }
    }
}
