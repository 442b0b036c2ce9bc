package app.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body SettingsSyncLauncher launches: the stored list is read again into the request
 * interceptor's list (CachedListRefreshContinuation), as the splash does at start.
 */
final class SettingsSyncCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SettingsSyncLauncher launcher;

    SettingsSyncCoroutine(SettingsSyncLauncher launcher, Continuation<?> completion) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return new CachedListRefreshContinuation(launcher).invoke((Continuation) continuation);
    }
}
