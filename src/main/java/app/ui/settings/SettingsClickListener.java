package app.ui.settings;

import app.ui.subtitle.SubtitleSettingsFragment;


import app.movie.model.PlayerConfig;

import app.state.SubPosition;
import app.state.SubSize;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import com.lanvibex.android.tv.R;

/**
 * Handles clicks on the fixed subtitle option rows: each kind sets one field of the view model's
 * PlayerConfig (position, color, size or dual-subtitle mode) and then calls save() on the view
 * model. Kinds 0, 1, 15, 16 and the default set position; 2 and 11 turn dual subtitles off and on;
 * 3 to 7 set the color; 8 to 10 and 12 to 14 set the size. SettingsUiUpdater reads the same fields
 * back to mark which row is chosen, so a kind's value must match the row it is attached to there.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SubtitleSettingsFragment settingsFragment;
    public final int kind;

    public SettingsClickListener(SubtitleSettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.settingsFragment = settingsFragment;
    }

    /**
     * Each branch changes the config before calling save(), so the save sees the new value.
     */
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subPosition = SubPosition.HIGH;
                settingsFragment.getPlayerViewModel().save();
                break;
            }

            case 1: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subPosition = SubPosition.VERY_HIGH;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 2: {
                // Kind 2 switches to a single subtitle line.
                settingsFragment.getPlayerViewModel().config.dualSub = false;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 3: {
                // White is the only color written as a constant; the others come from color
                // resources.
                settingsFragment.getPlayerViewModel().config.subColor = Color.WHITE;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 4: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                Resources res = settingsFragment.getResources();
                Context context = settingsFragment.getContext();
                // The color is resolved with the fragment's theme when a context is available and
                // with no theme otherwise; SettingsUiUpdater resolves it the same way, so the
                // saved value and the later comparison agree.
                config.subColor = res.getColor(R.color.color_yellow, context != null ? context.getTheme() : null);
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 5: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                Resources res = settingsFragment.getResources();
                Context context = settingsFragment.getContext();
                config.subColor = res.getColor(R.color.color_green, context != null ? context.getTheme() : null);
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 6: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                Resources res = settingsFragment.getResources();
                Context context = settingsFragment.getContext();
                config.subColor = res.getColor(R.color.color_cyan, context != null ? context.getTheme() : null);
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 7: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                Resources res = settingsFragment.getResources();
                Context context = settingsFragment.getContext();
                config.subColor = res.getColor(R.color.color_red, context != null ? context.getTheme() : null);
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 8: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subSize = SubSize.VERY_SMALL;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 9: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subSize = SubSize.SMALL;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 10: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subSize = SubSize.NORMAL;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 11: {
                // Kind 11 turns on the second subtitle line, which also shows the right-hand
                // language list.
                settingsFragment.getPlayerViewModel().config.dualSub = true;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 12: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subSize = SubSize.LARGE;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 13: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subSize = SubSize.VERY_LARGE;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 14: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subSize = SubSize.SUPER_LARGE;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 15: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subPosition = SubPosition.VERY_LOW;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            case 16: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subPosition = SubPosition.LOW;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
            // Kind 17 and any number not listed above fall here and reset the position to NORMAL.
            default: {
                PlayerConfig config = settingsFragment.getPlayerViewModel().config;
                config.getClass();
                config.subPosition = SubPosition.NORMAL;
                settingsFragment.getPlayerViewModel().save();
                break;
            }
        }
    }
}
