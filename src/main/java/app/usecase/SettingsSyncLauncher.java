package app.usecase;

import android.content.Context;
import app.update.SettingRepository;
import g7.Intrinsics;
import y8.CoroutineScope;

public final class SettingsSyncLauncher {
    public final Context context;
    public final CoroutineScope scope;
    public final SettingRepository settingRepository;

    /**
     * context is stored without the null check applied to scope and settingRepository.
     */
    public SettingsSyncLauncher(Context context, CoroutineScope scope, SettingRepository settingRepository) {
        Intrinsics.f(scope, "scope");
        Intrinsics.f(settingRepository, "settingRepository");
        this.context = context;
        this.scope = scope;
        this.settingRepository = settingRepository;
    }

    /**
     * This only starts the sync; SettingsSyncCoroutine does the work within scope, and this method
     * does not wait for it.
     */
    public final void startSettingsSync() {
        F8.e_2 dispatcher = y8.K_2.a;
        F8.d_2 syncDispatcher = F8.d_2.A;
        SettingsSyncCoroutine coroutine = new SettingsSyncCoroutine(this, null);
        // Launches the sync coroutine in scope on syncDispatcher
        y8.A_2.t(scope, syncDispatcher, null, coroutine, 2);
    }
}
