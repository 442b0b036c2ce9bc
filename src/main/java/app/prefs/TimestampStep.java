/*
 * Suspend block over DataStore MutablePreferences that stamps PrefsKt.getStartTimeKey() with the
 * wall clock in milliseconds, as a decimal string passed through EncryptionNoOp.encode. create
 * binds a fresh step to the preferences, and invoke runs it at once and returns Unit.
 */
package app.prefs;

import crypto.EncryptionNoOp;

public final class TimestampStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;

    public TimestampStep(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The arity is always 2 here, matching the two-argument invoke, whatever value the
        // original step was built with.
        TimestampStep step = new TimestampStep(2, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        TimestampStep step = (TimestampStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // A failed Result on resume is rethrown here, so no time is recorded.
        kotlin.ResultKt.throwOnFailure(result);
        // The clock is read when the block runs, not when it is created; a reading of 12345 ms is
        // stored as encode("12345").
        preferences.set(PrefsKt.getStartTimeKey(), EncryptionNoOp.INSTANCE.encode(String.valueOf(System.currentTimeMillis())));
        return kotlin.Unit.INSTANCE;
    }
}
