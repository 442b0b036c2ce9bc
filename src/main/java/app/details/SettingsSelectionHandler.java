/*
 * Applies a choice made in a PlayerSettingsDialog list, chosen by which. Each branch first marks
 * the matching SelectableItem in the dialog view model's list and unmarks the rest. Speed (code 0)
 * and quality (any code other than 0, 1 or 2) also act on the host PlayerActivity's player when
 * there is one. Size (1) and position (2) only write the value into the player prefs. Quality also
 * marks the activity view model's list and limits the video height in the track-selection
 * parameters.
 */
package app.details;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.movie.model.PlayerConfig;
import app.movie.model.SelectableItem;
import app.state.Quality;
import app.state.SubPosition;
import app.state.SubSize;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSelectionHandler implements Function1<Object, Object> {
    public final int which;
    public final PlayerSettingsDialog owner;

    public SettingsSelectionHandler(PlayerSettingsDialog playerSettingsDialog, int which) {
        this.which = which;
        this.owner = playerSettingsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlayerSettingsDialog dialog = this.owner;
        switch (which) {
            case 0: {
                float speed = (Float) obj;
                String tag = PlayerSettingsDialog.TAG;
                // The cast is unchecked: each element must be a SelectableItem with a Number
                // value, or the loop throws ClassCastException.
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().speedItems) {
                    // Float equality is exact, so 1.25f matches 1.25f but not a computed
                    // 1.2500001f.
                    item.selected = ((Number) item.value).floatValue() == speed;
                }
                Object screen = dialog.getActivity();
                PlayerActivity activity = (PlayerActivity) (screen instanceof PlayerActivity ? screen : null);
                if (activity != null) {
                    // Keeps the current pitch and replaces only the speed; reselecting the current
                    // speed sends nothing.
                    activity.getPlayer().setPlaybackSpeed(speed);
                }
                return unit;
            }
            case 1: {
                SubSize size = (SubSize) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().sizeItems) {
                    // Matched by reference with ==, so only the very object passed in is marked.
                    item.selected = item.value == size;
                }
                PlayerConfig config = dialog.getViewModel().getPlayerPrefs();
                // Size only updates the prefs; this branch does not call applySubtitleConfig or
                // touch the player.
                config.subSize = size;
                return unit;
            }
            case 2: {
                SubPosition position = (SubPosition) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().positionItems) {
                    // Reference match again, so a position item is marked only when it holds the
                    // same object as the choice.
                    item.selected = item.value == position;
                }
                PlayerConfig config = dialog.getViewModel().getPlayerPrefs();
                config.subPosition = position;
                return unit;
            }
            default: {
                Quality quality = (Quality) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().qualityItems) {
                    item.selected = item.value == quality;
                }

                Object screen = dialog.getActivity();
                // Without a PlayerActivity host, only the dialog's list changes and the player's
                // limits stay as they were.
                PlayerActivity activity = (PlayerActivity) (screen instanceof PlayerActivity ? screen : null);

                if (activity != null) {
                    // The activity's player view model has its own qualityItems list, marked with
                    // the same reference test.
                    for (SelectableItem item : (ArrayList<SelectableItem>) activity.getPlayerViewModel().qualityItems) {
                        item.selected = item.value == quality;
                    }

                    ExoPlayer player = activity.getPlayer();
                    // The current parameters are read first so that buildUpon carries every other
                    // setting over unchanged.
                    TrackSelectionParameters currentParameters = player.getTrackSelectionParameters();
                    int maxHeight;
                    int minHeight;

                    // Limit the video height for the chosen quality
                    switch (quality.ordinal()) {
                        // Ordinal 0 leaves the maximum height at Integer.MAX_VALUE and the minimum
                        // at 0. Every other tier sets the maximum one below the minimum of the tier
                        // above, so the ranges never overlap; for example, ordinal 3 spans 1440 to
                        // 2159.
                        case 0:
                            maxHeight = Integer.MAX_VALUE;
                            minHeight = 0;
                            break;
                        case 1:
                            // Ordinal 1 sets a floor of 4320 with no ceiling, so only tracks at
                            // least that tall qualify.
                            maxHeight = Integer.MAX_VALUE;
                            minHeight = 4320;
                            break;
                        case 2:
                            maxHeight = 4319;
                            minHeight = 2160;
                            break;
                        case 3:
                            maxHeight = 2159;
                            minHeight = 1440;
                            break;
                        case 4:
                            maxHeight = 1439;
                            minHeight = 1080;
                            break;
                        case 5:
                            maxHeight = 1079;
                            minHeight = 720;
                            break;
                        case 6:
                            maxHeight = 719;
                            minHeight = 480;
                            break;
                        case 7:
                            maxHeight = 479;
                            minHeight = 360;
                            break;
                        default:
                            // Ordinals past 7 throw, so a new Quality constant needs its own
                            // case here.
                            throw new NoWhenBranchMatchedException();
                    }

                    // No width limit, and the minimum width is left as it was. The player pushes
                    // the parameters, and tells its listeners, only when they differ from the
                    // current ones.
                    TrackSelectionParameters parameters = currentParameters.buildUpon()
                            .setMaxVideoSize(Integer.MAX_VALUE, maxHeight)
                            .setMinVideoSize(currentParameters.minVideoWidth, minHeight)
                            .build();
                    player.setTrackSelectionParameters(parameters);
                }

                return unit;
            }
        }
    }
}
