/*
 * Stateless singleton, used through INSTANCE, that hands a non-null SurfaceView to
 * SystemCompat.useSurfaceLifecycle; a null argument throws first.
 */
package app.player.ui;

import android.view.SurfaceView;

import app.platform.SystemCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceDrawHelper {
    public static final SurfaceDrawHelper INSTANCE = new SurfaceDrawHelper();

    public final void prepareSurface(SurfaceView surfaceView) {
        Intrinsics.checkNotNullParameter(surfaceView, "surfaceView");
        SystemCompat.useSurfaceLifecycle(surfaceView);
    }
}
