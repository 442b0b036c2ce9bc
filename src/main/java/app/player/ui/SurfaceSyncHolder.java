/*
 * Holds at most one SurfaceSyncGroup between scheduleSync, which posts a SurfaceSyncTask carrying
 * this holder, the view and an invalidate callback to the given handler, and finishSync, which
 * marks the current group ready and drops it.
 */
package app.player.ui;

import android.os.Handler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import app.task.SurfaceSyncTask;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceSyncHolder {
    public SurfaceSyncGroup syncGroup;

    public final void finishSync() {
        SurfaceSyncGroup surfaceSyncGroup = this.syncGroup;
        if (surfaceSyncGroup != null) {
            surfaceSyncGroup.markSyncReady();
        }
        // Cleared even when already null, so a repeated finishSync call does nothing.
        this.syncGroup = null;
    }

    public final void scheduleSync(Handler handler, SurfaceView surfaceView, Runnable runnable) {
        Intrinsics.checkNotNullParameter(handler, "mainLooperHandler");
        Intrinsics.checkNotNullParameter(surfaceView, "surfaceView");
        Intrinsics.checkNotNullParameter(runnable, "invalidate");
        handler.post(new SurfaceSyncTask(surfaceView, this, runnable, 9));
    }
}
