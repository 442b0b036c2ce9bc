package app.details;

import androidx.media3.exoplayer.ExoPlayer;

import app.movie.model.PlayerConfig;
import app.movie.model.SelectableItem;
import app.state.PlayQuality;
import app.state.SubPosition;
import app.state.SubSize;
import com.lanvibex.android.tv.screen.player.PlayerActivity;

import java.util.ArrayList;

/**
 * Callback for the four settings lists: 0 is speed, 1 subtitle size, 2 subtitle position, and any
 * other value quality. Always returns the unit value.
 */
public final class SettingsSelectionHandler implements f7.b_2 {
    public final int which;
    public final PlayerSettingsDialog owner;

    public SettingsSelectionHandler(PlayerSettingsDialog playerSettingsDialog, int which) {
        this.which = which;
        this.owner = playerSettingsDialog;
    }

    @Override
    public final Object a(Object obj) {
        Q6.o_2 unit = Q6.o_2.a;
        PlayerSettingsDialog dialog = this.owner;
        switch (which) {
            case 0: {
                float speed = (Float) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().speedItems) {
                    // This is exact float equality, so only the item whose value equals the chosen
                    // speed stays selected. Item values must be Numbers or the cast throws.
                    item.selected = ((Number) item.value).floatValue() == speed;
                }
                Object screen = dialog.getActivity();
                // Outside PlayerActivity only the list selection changes and the player is left
                // untouched.
                PlayerActivity activity = (PlayerActivity) (screen instanceof PlayerActivity ? screen : null);
                if (activity != null) {
                    O7.b_2 basePlayer = (O7.b_2) activity.getPlayer();
                    w0.B_2 impl = (w0.B_2) basePlayer;
                    impl.N1();
                    o0.F_2 current = impl.D0.o;
                    // Keeps the current second value and replaces only the speed. Nothing is sent
                    // when the result equals the current parameters, so reselecting a speed does
                    // nothing.
                    o0.F_2 parameters = new o0.F_2(speed, current.b);
                    impl.N1();
                    if (!impl.D0.o.equals(parameters)) {
                        w0.Y_2 playbackInfo = impl.D0.g(parameters);
                        impl.f0++;
                        impl.J.F.a(4, parameters).b();
                        impl.L1(playbackInfo, 0, false, 5, -9223372036854775807L, -1, false);
                    }
                }
                return unit;
            }
            case 1: {
                SubSize size = (SubSize) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().sizeItems) {
                    // Reference comparison is enough because enum constants are singletons.
                    item.selected = item.value == size;
                }
                PlayerConfig config = dialog.getViewModel().subtitleConfig;
                // Only the stored config changes here; nothing is applied to the player.
                config.size = size;
                return unit;
            }
            case 2: {
                SubPosition position = (SubPosition) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().positionItems) {
                    item.selected = item.value == position;
                }
                PlayerConfig config = dialog.getViewModel().subtitleConfig;
                config.position = position;
                return unit;
            }
            default: {
                PlayQuality quality = (PlayQuality) obj;
                String tag = PlayerSettingsDialog.TAG;
                for (SelectableItem item : (ArrayList<SelectableItem>) dialog.getViewModel().qualityItems) {
                    item.selected = item.value == quality;
                }

                Object screen = dialog.getActivity();
                PlayerActivity activity = (PlayerActivity) (screen instanceof PlayerActivity ? screen : null);

                if (activity != null) {
                    // The activity's own quality list is kept in step with the dialog's, so both
                    // show the same selection.
                    for (SelectableItem item : (ArrayList<SelectableItem>) activity.getPlayerViewModel().qualityItems) {
                        item.selected = item.value == quality;
                    }

                    w0.B_2 impl = (w0.B_2) activity.getPlayer();
                    impl.N1();
                    L0.l_2 currentParameters = ((L0.t_2) impl.G).c();

                    L0.k_2 builder = new L0.k_2(currentParameters);

                    // Limit the video height for the chosen quality
                    switch (quality.ordinal()) {
                        // Ordinal 0 leaves b at Integer.MAX_VALUE and e at 0. Every other tier
                        // sets b one below the e of the tier above, so the ranges never overlap;
                        // for example, ordinal 3 spans 1440 to 2159.
                        case 0:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = Integer.MAX_VALUE;
                            builder.e = 0;
                            break;
                        case 1:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = Integer.MAX_VALUE;
                            builder.e = 4320;
                            break;
                        case 2:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = 4319;
                            builder.e = 2160;
                            break;
                        case 3:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = 2159;
                            builder.e = 1440;
                            break;
                        case 4:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = 1439;
                            builder.e = 1080;
                            break;
                        case 5:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = 1079;
                            builder.e = 720;
                            break;
                        case 6:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = 719;
                            builder.e = 480;
                            break;
                        case 7:
                            builder.a = Integer.MAX_VALUE;
                            builder.b = 479;
                            builder.e = 360;
                            break;
                        default:
                            // Ordinals past 7 throw, so a new PlayQuality constant needs its own
                            // case here.
                            throw new D2.h_2(0);
                    }

                    ExoPlayer player = activity.getPlayer();
                    L0.l_2 parameters = new L0.l_2(builder);
                    w0.B_2 playerImpl = (w0.B_2) player;
                    playerImpl.N1();
                    L0.y_2 selector = playerImpl.G;
                    L0.t_2 trackSelector = (L0.t_2) selector;
                    // Parameters are pushed, and event 19 sent, only when they differ from the
                    // selector's current ones.
                    if (!parameters.equals(trackSelector.c())) {
                        trackSelector.h(parameters);

                        L0.k_2 mutableParameters = new L0.k_2(trackSelector.c());
                        mutableParameters.a(parameters);

                        trackSelector.h(new L0.l_2(mutableParameters));

                        playerImpl.K.e(19, new L0.d_2(parameters));
                    }
                }

                return unit;
            }
        }
    }
}
