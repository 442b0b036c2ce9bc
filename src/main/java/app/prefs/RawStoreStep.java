/*
 * Suspend block over DataStore MutablePreferences that stores the captured version string under
 * PrefsKt.getVersionKey(). create binds a fresh copy, carrying the same version, to the given
 * preferences, and invoke runs it at once and returns Unit.
 */
package app.prefs;

public final class RawStoreStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final String version;

    public RawStoreStep(String version, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.version = version;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        RawStoreStep step = new RawStoreStep(this.version, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        RawStoreStep step = (RawStoreStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        // Whatever invokeSuspend returns is discarded; the caller always gets Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // A failed Result on resume is rethrown here, before the write.
        kotlin.ResultKt.throwOnFailure(result);
        // Unlike the other store steps here, the version is written as given, with no
        // EncryptionNoOp.encode step.
        preferences.set(PrefsKt.getVersionKey(), this.version);
        return kotlin.Unit.INSTANCE;
    }
}
