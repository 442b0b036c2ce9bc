/*
 * Animator callback whose behaviour is chosen by the integer kind given at construction, acting on
 * the owning UxAnimator's control view and state. Kinds 2 and 3 drive the hide and show cycles:
 * start sets the animating state, end sets the settled state. Kind 0 only hides the view at the
 * end, and kind 1 only shows it at the start; every other combination falls through to the
 * adapter's empty default.
 */
package app.player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.player.animation.UxAnimator;

import com.lanvibex.android.tv.view.ro.RoControlView;

import kotlin.jvm.internal.Intrinsics;

public final class ControlAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final UxAnimator owner;

    public ControlAnimatorListener(UxAnimator uxAnimator, int kind) {
        this.kind = kind;
        this.owner = uxAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((RoControlView) this.owner.controlView).setVisibility(View.INVISIBLE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.owner.setState(UxState.UX_STATE_NONE_VISIBLE);
                UxAnimator uxAnimator = this.owner;
                // A show request that arrived mid-hide (UxStateRunnable kind 0 sets postPending
                // while the state is UX_STATE_ANIMATING_HIDE) is replayed here, after the state
                // has become UX_STATE_NONE_VISIBLE, by posting pendingRunnable to the view;
                // clearing the flag makes it run once.
                if (uxAnimator.postPending) {
                    RoControlView roControlView = (RoControlView) uxAnimator.controlView;
                    UxStateRunnable uxStateRunnable = (UxStateRunnable) uxAnimator.pendingRunnable;
                    roControlView.post(uxStateRunnable);
                    uxAnimator.postPending = false;
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.owner.setState(UxState.UX_STATE_ALL_VISIBLE);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((RoControlView) this.owner.controlView).setVisibility(View.VISIBLE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.owner.setState(UxState.UX_STATE_ANIMATING_HIDE);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.owner.setState(UxState.UX_STATE_ANIMATING_SHOW);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
