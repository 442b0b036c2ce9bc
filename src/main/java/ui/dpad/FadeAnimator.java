package ui.dpad;

import D2.j_2;

import Q6.l_2;

import android.view.View;

import g7.i_2;

public final class FadeAnimator {
    public static final h0.a_2 fadeInInterpolator = new h0.a_2(1);
    public static final h0.a_2 fadeOutInterpolator = new h0.a_2(0);
    public static final l_2 lazyHandler = new l_2(new j_2(6));
    public final AlphaAnimationTask fadeInTask;
    public final AlphaAnimationTask fadeOutTask;
    public final View view;

    public FadeAnimator(View view) {
        i_2.f(view, "view");
        this.view = view;
        // Each task is created once, so removeCallbacks can match the same instances that were
        // posted.
        this.fadeInTask = new AlphaAnimationTask(this, 0);
        this.fadeOutTask = new AlphaAnimationTask(this, 1);
        // Views start fully opaque whatever alpha they had before.
        view.setAlpha(1.0f);
    }

    /**
     * Drops fades still waiting to run and stops any fade in progress, leaving alpha where it is.
     */
    public final void cancelAnimations() {
        DpadRecyclerConfigurer.getMainHandler().removeCallbacks(this.fadeInTask);
        DpadRecyclerConfigurer.getMainHandler().removeCallbacks(this.fadeOutTask);
        this.view.animate().cancel();
    }
}
