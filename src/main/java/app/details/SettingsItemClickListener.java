/*
 * Click actions for a PlayerSettingsDialog, chosen by which. Codes 0 to 3 set the subtitle colour
 * in the player prefs from a colour resource, and any code outside 0 to 6 sets it to -1. Each of
 * these then passes the prefs to applySubtitleConfig. Codes 4 to 6 switch the settings view model
 * to a section and call showSelectedSection.
 */
package app.details;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.movie.model.PlayerConfig;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final int which;
    public final PlayerSettingsDialog owner;

    public SettingsItemClickListener(PlayerSettingsDialog playerSettingsDialog, int which) {
        this.which = which;
        this.owner = playerSettingsDialog;
    }

    @Override
    public final void onClick(View view) {
        // Kept null so that the colour lookups below get a null theme when the dialog has no
        // context.
        Resources.Theme theme = null;
        PlayerSettingsDialog dialog = this.owner;
        switch (which) {
            case 0: {
                String tag = PlayerSettingsDialog.TAG;
                PlayerConfig config = dialog.getViewModel().getPlayerPrefs();
                Resources resources = dialog.getResources();
                Context context = dialog.getContext();
                // getColor accepts a null theme; theme attributes in the colour are then left
                // unresolved.
                Resources.Theme currentTheme = context != null ? context.getTheme() : theme;
                config.subColor = resources.getColor(2131099745, currentTheme);
                dialog.applySubtitleConfig(dialog.getViewModel().getPlayerPrefs());
                return;
            }
            case 1: {
                String tag = PlayerSettingsDialog.TAG;
                PlayerConfig config = dialog.getViewModel().getPlayerPrefs();
                Resources resources = dialog.getResources();
                Context context = dialog.getContext();
                Resources.Theme currentTheme = context != null ? context.getTheme() : theme;
                config.subColor = resources.getColor(2131099721, currentTheme);
                dialog.applySubtitleConfig(dialog.getViewModel().getPlayerPrefs());
                return;
            }
            case 2: {
                String tag = PlayerSettingsDialog.TAG;
                PlayerConfig config = dialog.getViewModel().getPlayerPrefs();
                Resources resources = dialog.getResources();
                Context context = dialog.getContext();
                Resources.Theme currentTheme = context != null ? context.getTheme() : theme;
                config.subColor = resources.getColor(2131099717, currentTheme);
                dialog.applySubtitleConfig(dialog.getViewModel().getPlayerPrefs());
                return;
            }
            case 3: {
                String tag = PlayerSettingsDialog.TAG;
                PlayerConfig config = dialog.getViewModel().getPlayerPrefs();
                Resources resources = dialog.getResources();
                Context context = dialog.getContext();
                Resources.Theme currentTheme = context != null ? context.getTheme() : theme;
                config.subColor = resources.getColor(2131099734, currentTheme);
                dialog.applySubtitleConfig(dialog.getViewModel().getPlayerPrefs());
                return;
            }
            case 4: {
                String tag = PlayerSettingsDialog.TAG;
                // Codes 4, 5 and 6 map to PLAY_QUALITY, SUBTITLE_CONFIG and PLAY_SPEED, in the
                // enum's declared order, and the section is stored before showSelectedSection
                // runs.
                dialog.getSettingsViewModel().section = SettingsSection.PLAY_QUALITY;
                dialog.showSelectedSection();
                return;
            }
            case 5: {
                String tag = PlayerSettingsDialog.TAG;
                dialog.getSettingsViewModel().section = SettingsSection.SUBTITLE_CONFIG;
                dialog.showSelectedSection();
                return;
            }
            case 6: {
                String tag = PlayerSettingsDialog.TAG;
                dialog.getSettingsViewModel().section = SettingsSection.PLAY_SPEED;
                dialog.showSelectedSection();
                return;
            }
            default: {
                String tag = PlayerSettingsDialog.TAG;
                // The default writes -1 straight into subColor, with no resource or theme lookup,
                // then applies the prefs the same way as codes 0 to 3.
                dialog.getViewModel().getPlayerPrefs().subColor = -1;
                dialog.applySubtitleConfig(dialog.getViewModel().getPlayerPrefs());
                return;
            }
        }
    }
}
