/*
 * Singleton, used through INSTANCE, whose primeSurface null-checks the view and hands it to
 * SystemCompat.useSurfaceLifecycle, exactly as SurfaceDrawHelper.prepareSurface does.
 */
package app.player.ui;

import android.view.SurfaceView;

import app.platform.SystemCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceSetupHelper {
    public static final SurfaceSetupHelper INSTANCE = new SurfaceSetupHelper();

    public final void primeSurface(SurfaceView surfaceView) {
        Intrinsics.checkNotNullParameter(surfaceView, "surfaceView");
        SystemCompat.useSurfaceLifecycle(surfaceView);
    }
}
