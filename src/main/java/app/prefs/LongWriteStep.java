/*
 * Suspend block over DataStore MutablePreferences that stores a long fixed at construction as a
 * decimal string, passed through EncryptionNoOp.encode, under PrefsKt.getLastPopupTimeKey().
 * create copies that long into a fresh step bound to the preferences. invoke runs the copy at once
 * and returns Unit.
 */
package app.prefs;

import crypto.EncryptionNoOp;

public final class LongWriteStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final long timestamp;

    public LongWriteStep(long timestamp, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.timestamp = timestamp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LongWriteStep step = new LongWriteStep(this.timestamp, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        LongWriteStep step = (LongWriteStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        // invokeSuspend's return value is ignored; invoke always hands back Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // A failed Result on resume is rethrown here and nothing is stored.
        kotlin.ResultKt.throwOnFailure(result);
        // For example, a timestamp of 12345 becomes encode("12345"), since String.valueOf gives
        // plain decimal digits.
        preferences.set(PrefsKt.getLastPopupTimeKey(), EncryptionNoOp.INSTANCE.encode(String.valueOf(this.timestamp)));
        return kotlin.Unit.INSTANCE;
    }
}
