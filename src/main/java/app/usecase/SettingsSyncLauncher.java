/*
 * Launches a settings-sync coroutine in a caller-supplied scope on the IO dispatcher; build it
 * with a non-null scope and repository, then call startSettingsSync, which returns at once while
 * the work runs in the background.
 */
package app.usecase;

import android.content.Context;
import app.update.SettingRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsSyncLauncher {
    public final Context context;
    public final CoroutineScope scope;
    public final SettingRepository settingRepository;

    public SettingsSyncLauncher(Context context, CoroutineScope scope, SettingRepository settingRepository) {
        // Both checks throw on null; context is not checked and may be null.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
        this.context = context;
        this.scope = scope;
        this.settingRepository = settingRepository;
    }

    /**
     * Each call builds and launches a new coroutine; repeated calls are not merged, and each job
     * lives as long as scope allows.
     */
    public final void startSettingsSync() {
        SettingsSyncCoroutine coroutine = new SettingsSyncCoroutine(this, null);
        // Launches the sync coroutine in scope on Dispatchers.IO
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, coroutine);
    }
}
