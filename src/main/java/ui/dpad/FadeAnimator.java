/*
 * Fades one view in and out with view property animations. It keeps a single fade-in task and a
 * single fade-out task so that they can be posted to the shared main handler and later removed by
 * identity. cancelAnimations drops both pending posts and cancels any running animation. The
 * handler is created lazily on first use.
 */
package ui.dpad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class FadeAnimator {
    public static final LinearOutSlowInInterpolator fadeInInterpolator = new LinearOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fadeOutInterpolator = new FastOutLinearInInterpolator();
    public static final Lazy lazyHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public final AlphaAnimationTask fadeInTask;
    public final AlphaAnimationTask fadeOutTask;
    public final View view;

    public FadeAnimator(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.fadeInTask = new AlphaAnimationTask(this, 0);
        this.fadeOutTask = new AlphaAnimationTask(this, 1);
        // The view starts fully opaque, so a fade-in before any fade-out shows no visible change.
        view.setAlpha(1.0f);
    }

    public final void cancelAnimations() {
        DpadRecyclerConfigurer.getMainHandler().removeCallbacks(this.fadeInTask);
        DpadRecyclerConfigurer.getMainHandler().removeCallbacks(this.fadeOutTask);
        this.view.animate().cancel();
    }
}
