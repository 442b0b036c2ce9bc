/*
 * Suspend block over DataStore MutablePreferences that records the current value of a shared
 * LongRef. create clones the step around the same LongRef and binds the preferences as receiver.
 * invoke then performs the write without suspending and returns Unit.
 */
package app.prefs;

import crypto.EncryptionNoOp;

/**
 * Stores now.element as a decimal string, passed through EncryptionNoOp.encode, under lastTimeKey.
 */
public final class LengthStoreStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final kotlin.jvm.internal.Ref.LongRef now;

    public LengthStoreStep(kotlin.jvm.internal.Ref.LongRef now, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.now = now;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The clone shares the LongRef object rather than copying its number, so any change to
        // now.element made before the block runs is what gets stored.
        LengthStoreStep step = new LengthStoreStep(this.now, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        LengthStoreStep step = (LengthStoreStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        // The value returned by invokeSuspend is dropped; invoke answers Unit whatever happens
        // inside.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // A failed Result passed on resume is thrown here, and no key is written.
        kotlin.ResultKt.throwOnFailure(result);
        // now.element is read when p runs, not when the step is built; 42 is written as "42".
        preferences.set(PrefsKt.getLastTimeKey(), EncryptionNoOp.INSTANCE.encode(String.valueOf(this.now.element)));
        return kotlin.Unit.INSTANCE;
    }
}
