package app.task;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;

import androidx.media3.common.util.Assertions;

import app.platform.SystemCompat;
import app.player.ui.SurfaceSyncHolder;

/**
 * Posted by SurfaceSyncHolder.scheduleSync (SDK 34): syncs the window with the resized video
 * surface, as media3's PlayerView does. Its caller passes kind 9, the only kind written here.
 */
public final class SurfaceSyncTask implements Runnable {
    public final SurfaceView surfaceView;
    public final SurfaceSyncHolder holder;
    public final Runnable invalidate;
    public final int kind;

    public SurfaceSyncTask(SurfaceView surfaceView, SurfaceSyncHolder holder, Runnable invalidate, int kind) {
        this.surfaceView = surfaceView;
        this.holder = holder;
        this.invalidate = invalidate;
        this.kind = kind;
    }

    @Override
    public void run() {
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        if (rootSurfaceControl == null) {
            return;
        }
        // The group is marked ready by SurfaceSyncHolder.finishSync after the next draw pass.
        holder.syncGroup = SystemCompat.createSurfaceSyncGroup();
        Assertions.checkState(holder.syncGroup.add(rootSurfaceControl, () -> { }));
        invalidate.run();
        rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}
