package app.usecase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import local.RemoteBootstrap;

/**
 * The settings sync SettingsSyncLauncher starts when the API cannot be reached (offline, lost
 * connection, server error): the connection settings (the API base URL) are fetched again from
 * the remote configuration. RemoteBootstrap ignores the request while a fetch is running.
 */
public final class SettingsSyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingsSyncLauncher launcher;

    @SuppressWarnings("unchecked")
    public SettingsSyncCoroutine(SettingsSyncLauncher launcher, Continuation completion) {
        super(2, completion);
        this.launcher = launcher;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return (Continuation) new SettingsSyncCoroutine(launcher, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SettingsSyncCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RemoteBootstrap.refresh();
        return Unit.INSTANCE;
    }
}
