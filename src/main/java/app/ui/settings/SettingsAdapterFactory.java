/*
 * Builds a SettingsAdapter on demand for the subtitle settings fragment. Kind 0 gets a listener
 * that saves the clicked language as primary; any other kind gets one that saves it as secondary.
 */
package app.ui.settings;

import app.ui.subtitle.SubtitleSettingsFragment;


import kotlin.jvm.functions.Function0;

public final class SettingsAdapterFactory implements Function0 {
    public final SubtitleSettingsFragment settingsFragment;
    public final int kind;

    public SettingsAdapterFactory(SubtitleSettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    public final Object invoke() {
        switch(kind) {
            case 0: {
                return new SettingsAdapter(new SettingsItemListener(settingsFragment, 1));
            }
        }
        return new SettingsAdapter(new SettingsItemListener(settingsFragment, 0));
    }
}
