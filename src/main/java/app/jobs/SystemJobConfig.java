/*
 * Holds the settings for converting work into system jobs: the component name of WorkManager's
 * SystemJobService, a clock and an enabled flag, all fixed at construction.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Clock;
import androidx.work.Logger;

public final class SystemJobConfig {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName serviceComponent;
    public final boolean enabled;
    public final Clock taskRunner;

    public SystemJobConfig(Context context, Clock taskRunner, boolean enabled) {
        this.taskRunner = taskRunner;
        Context appContext = context.getApplicationContext();
        // The component is built from the application context, so it names the service inside this
        // app's own package.
        serviceComponent = new ComponentName(appContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
