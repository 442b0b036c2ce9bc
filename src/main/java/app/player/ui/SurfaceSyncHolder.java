package app.player.ui;

import android.os.Handler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import app.task.SurfaceSyncTask;

import g7.i_2;

public final class SurfaceSyncHolder {
    public SurfaceSyncGroup syncGroup;

    /**
     * Marks the group ready and then clears it, so a second call, or a call with no group, does
     * nothing.
     */
    public final void finishSync() {
        SurfaceSyncGroup surfaceSyncGroup = this.syncGroup;
        if (surfaceSyncGroup != null) {
            surfaceSyncGroup.markSyncReady();
        }
        this.syncGroup = null;
    }

    public final void scheduleSync(Handler handler, SurfaceView surfaceView, Runnable runnable) {
        i_2.f(handler, "mainLooperHandler");
        i_2.f(surfaceView, "surfaceView");
        i_2.f(runnable, "invalidate");
        // The task is posted to the handler, not run inline.
        handler.post(new SurfaceSyncTask(surfaceView, this, runnable, 9));
    }
}
