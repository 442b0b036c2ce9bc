/*
 * Posted work that moves focus inside a PlayerFragment's binding: code 0 focuses the first
 * focusable view, any other code the second.
 */
package app.details;

import app.binding.PlayerSurfaceBase;

public final class FocusRequestRunnable implements Runnable {
    public final int which;
    public final PlayerFragment owner;

    public FocusRequestRunnable(PlayerFragment playerFragment, int which) {
        this.which = which;
        this.owner = playerFragment;
    }

    @Override
    public final void run() {
        PlayerFragment fragment = this.owner;
        switch (which) {
            case 0: {
                String tag = PlayerFragment.TAG;
                ((PlayerSurfaceBase) fragment.getBinding()).firstFocusable.requestFocus();
                return;
            }
            default: {
                String tag = PlayerFragment.TAG;
                ((PlayerSurfaceBase) fragment.getBinding()).secondFocusable.requestFocus();
                return;
            }
        }
    }
}
