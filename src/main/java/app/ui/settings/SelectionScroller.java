/*
 * Runs after a list is submitted to one of the fragment's two language adapters and moves that
 * list's selection to the language saved in the player state. Kind 0 uses the left adapter with
 * the primary language; any other kind uses the right adapter with the secondary language.
 */
package app.ui.settings;

import app.ui.subtitle.SubtitleSettingsFragment;


import app.movie.model.PlayerConfig;

import app.binding.SettingsBaseBinding;

public final class SelectionScroller implements Runnable {
    public final SubtitleSettingsFragment settingsFragment;
    public final int kind;

    public SelectionScroller(SubtitleSettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    public final void run() {
        switch(kind) {
            case 0: {
                // selectByLangCode returns 0 when no row has the code, so the first row becomes
                // selected in that case.
                int selectByLangCode = ((SettingsAdapter)settingsFragment.leftAdapter.getValue()).selectByLangCode(((PlayerConfig)settingsFragment.getPlayerViewModel().state.getValue()).subLangPrimary);
                SettingsBaseBinding settingsBaseBinding = (SettingsBaseBinding) settingsFragment.getBinding();
                settingsBaseBinding.leftList.setSelectedPosition(selectByLangCode);
                break;
            }
            default: {
                int selectByLangCode = ((SettingsAdapter)settingsFragment.rightAdapter.getValue()).selectByLangCode(((PlayerConfig)settingsFragment.getPlayerViewModel().state.getValue()).subLangSecondary);
                SettingsBaseBinding settingsBaseBinding = (SettingsBaseBinding) settingsFragment.getBinding();
                settingsBaseBinding.rightList.setSelectedPosition(selectByLangCode);
                break;
            }
        }
    }
}
