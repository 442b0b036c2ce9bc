/*
 * Zero-argument function that returns one of three objects from the player activity, chosen by the
 * selector fixed at construction.
 */
package app.history;

import com.lanvibex.android.tv.screen.player.PlayerActivity;

public final class PlayerActivityGetter extends g7.k_2 implements f7.a_2 {

    public final int selector;
    public final PlayerActivity activity;

    public PlayerActivityGetter(PlayerActivity playerActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = playerActivity;
    }

    @Override
    public final Object e() {
        // 0 returns the player screen, 1 creates a view model, and any other value, for example 2,
        // creates a controller.
        switch (this.selector) {
            case 0:
                return this.activity.getPlayerScreen();
            case 1:
                return this.activity.createViewModel();
            default:
                return this.activity.createController();
        }
    }
}
