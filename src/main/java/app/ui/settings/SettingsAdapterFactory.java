package app.ui.settings;

import f7.Function0;

public final class SettingsAdapterFactory implements Function0 {
    public final EventsFragment settingsFragment;
    public final int kind;

    public SettingsAdapterFactory(EventsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    /**
     * Kind 0 builds an adapter whose clicks set the primary subtitle language. Any other kind
     * builds one whose clicks set the secondary language.
     */
    public final Object invoke() {
        switch(kind) {
            case 0: {
                return new SettingsAdapter(new SettingsItemListener(settingsFragment, 1));
            }
        }
        return new SettingsAdapter(new SettingsItemListener(settingsFragment, 0));
    }
}
