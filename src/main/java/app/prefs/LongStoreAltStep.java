/*
 * Suspend block over DataStore MutablePreferences that stores a long fixed at construction as a
 * decimal string, passed through EncryptionNoOp.encode, under PrefsKt.getLastAdTimeKey(). create
 * copies that long into a fresh step bound to the preferences. invoke runs the copy at once and
 * returns Unit.
 */
package app.prefs;

import crypto.EncryptionNoOp;

public final class LongStoreAltStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final long timestamp;

    public LongStoreAltStep(long timestamp, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.timestamp = timestamp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LongStoreAltStep step = new LongStoreAltStep(this.timestamp, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        LongStoreAltStep step = (LongStoreAltStep) create(preferences, (kotlin.coroutines.Continuation) completion);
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
        // The value is captured by copy, so later changes elsewhere do not affect it. For example,
        // 12345 is written as encode("12345") and -7 as encode("-7").
        preferences.set(PrefsKt.getLastAdTimeKey(), EncryptionNoOp.INSTANCE.encode(String.valueOf(this.timestamp)));
        return kotlin.Unit.INSTANCE;
    }
}
