/*
 * Builds one of four SelectionAdapters for a PlayerSettingsDialog, each wired to a
 * SettingsSelectionHandler on the same dialog.
 */
package app.details;

import app.ui.adapter.SelectionAdapter;
import kotlin.jvm.functions.Function0;

public final class QualityOptionsSupplier implements Function0<SelectionAdapter> {
    public final int which;
    public final PlayerSettingsDialog owner;

    public QualityOptionsSupplier(PlayerSettingsDialog playerSettingsDialog, int which) {
        this.which = which;
        this.owner = playerSettingsDialog;
    }

    @Override
    public final SelectionAdapter invoke() {
        PlayerSettingsDialog dialog = this.owner;
        // Only code 0 passes true, paired with handler code 3, which is the handler's quality
        // branch. Codes 1 and 2 keep their numbers for size and position, and any other code gets
        // handler 0, the speed branch.
        switch (which) {
            case 0: {
                String tag = PlayerSettingsDialog.TAG;
                return new SelectionAdapter(true, new SettingsSelectionHandler(dialog, 3));
            }
            case 1: {
                String tag = PlayerSettingsDialog.TAG;
                return new SelectionAdapter(false, new SettingsSelectionHandler(dialog, 1));
            }
            case 2: {
                String tag = PlayerSettingsDialog.TAG;
                return new SelectionAdapter(false, new SettingsSelectionHandler(dialog, 2));
            }
            default: {
                String tag = PlayerSettingsDialog.TAG;
                return new SelectionAdapter(false, new SettingsSelectionHandler(dialog, 0));
            }
        }
    }
}
