/*
 * Static helpers for newer platform APIs, each applying one setting or call with a fixed argument
 * to the platform object it is given and returning the platform's result where there is one.
 */
package app.platform;

import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SystemCompat {
    public static BroadcastOptions enableIdentitySharing(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static JobScheduler forWorkManagerNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null permission string places no permission requirement on receivers; the bundle
        // carries the broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }

    public static void useSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
