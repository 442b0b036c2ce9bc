/*
 * Posted task for UxAnimator. Kind 0 is a show request keyed on the state ordinal: NONE_VISIBLE
 * starts showAnimator, ANIMATING_HIDE sets postPending so ControlAnimatorListener reposts after
 * the hide, and ANIMATING_SHOW returns at once; every case except ANIMATING_SHOW then calls
 * refresh. Any other kind starts hideAnimator.
 */
package app.player.ui;

import android.animation.AnimatorSet;

import app.player.animation.UxAnimator;

public final class UxStateRunnable implements Runnable {
    public final int kind;
    public final UxAnimator owner;

    public UxStateRunnable(UxAnimator uxAnimator, int kind) {
        this.kind = kind;
        this.owner = uxAnimator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                UxAnimator uxAnimator = this.owner;
                switch (uxAnimator.state.ordinal()) {
                    case 1:
                        uxAnimator.showAnimator.start();
                        break;
                    case 2:
                        uxAnimator.postPending = true;
                        break;
                    case 3:
                        return;
                }
                uxAnimator.refresh();
                return;
            default:
                this.owner.hideAnimator.start();
                return;
        }
    }
}
