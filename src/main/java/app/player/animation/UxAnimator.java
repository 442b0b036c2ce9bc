package app.player.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import app.player.ui.ControlAnimatorListener;
import app.player.ui.UxState;
import app.player.ui.UxStateRunnable;

import com.lanvibex.android.tv.view.ro.RoControlView;

/**
 * Shows and hides one control view with a fade and hides it again after its show timeout: the
 * control view's ux-state controller (as media3's PlayerControlViewLayoutManager does for its
 * control view). Written from its callers: the control view, the player view, UxStateRunnable
 * and ControlAnimatorListener.
 */
public final class UxAnimator {
    private static final long ANIMATION_DURATION_MS = 250;

    public final RoControlView controlView;
    public UxState state = UxState.UX_STATE_ALL_VISIBLE;
    /** Set when a show request comes during a hide; the show runs when the hide ends. */
    public boolean postPending;
    public final AnimatorSet showAnimator = new AnimatorSet();
    public final AnimatorSet hideAnimator = new AnimatorSet();
    /** Starts the hide animation. */
    public final UxStateRunnable hideRunnable = new UxStateRunnable(this, 1);
    /** Shows the controls (posted when a hide that delayed it ends). */
    public final UxStateRunnable pendingRunnable = new UxStateRunnable(this, 0);

    public UxAnimator(RoControlView controlView) {
        this.controlView = controlView;
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(controlView, View.ALPHA, 0f, 1f);
        fadeIn.addListener(new ControlAnimatorListener(this, 1));
        showAnimator.setDuration(ANIMATION_DURATION_MS);
        showAnimator.addListener(new ControlAnimatorListener(this, 3));
        showAnimator.play(fadeIn);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(controlView, View.ALPHA, 1f, 0f);
        fadeOut.addListener(new ControlAnimatorListener(this, 0));
        hideAnimator.setDuration(ANIMATION_DURATION_MS);
        hideAnimator.addListener(new ControlAnimatorListener(this, 2));
        hideAnimator.play(fadeOut);
    }

    /** Restarts the countdown after which the controls hide (none while the timeout is 0). */
    public void refresh() {
        if (state == UxState.UX_STATE_ANIMATING_HIDE) {
            return;
        }
        controlView.removeCallbacks(hideRunnable);
        int showTimeoutMs = controlView.getShowTimeoutMs();
        if (showTimeoutMs > 0) {
            controlView.postDelayed(hideRunnable, showTimeoutMs);
        }
    }

    /** Hidden controls are made invisible; leaving the hidden state makes them visible. */
    public void setState(UxState newState) {
        UxState previous = state;
        state = newState;
        if (newState == UxState.UX_STATE_NONE_VISIBLE) {
            controlView.setVisibility(View.INVISIBLE);
        } else if (previous == UxState.UX_STATE_NONE_VISIBLE) {
            controlView.setVisibility(View.VISIBLE);
        }
    }
}
