package app.ui.settings;

import app.ui.subtitle.SubtitleSettingsFragment;


import app.movie.model.Subtitle;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback given to a SettingsAdapter for a tapped language row: kind 0 stores the subtitle's
 * language code as the secondary language, any other kind as the primary, then saves the view
 * model. It always returns Unit.
 */
public final class SettingsItemListener implements Function1 {
    public final SubtitleSettingsFragment settingsFragment;
    public final int kind;

    public SettingsItemListener(SubtitleSettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    public final Object invoke(Object obj) {
        Subtitle subtitle = (Subtitle) obj;
        switch(kind) {
            case 0: {
                // Throws if the adapter passes a null subtitle, before any config change is made.
                Intrinsics.checkNotNullParameter(subtitle, "it");
                settingsFragment.getPlayerViewModel().config.subLangSecondary = subtitle.langCode;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(subtitle, "it");
                settingsFragment.getPlayerViewModel().config.subLangPrimary = subtitle.langCode;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
