/*
 * Suspend block over DataStore MutablePreferences that writes the captured response, passed
 * through EncryptionNoOp.encode, under PrefsKt.getUserResponseKey(). create builds a fresh step
 * around the same response and binds it to the given preferences. invoke then runs that step
 * straight away and answers Unit.
 */
package app.prefs;

import crypto.EncryptionNoOp;

public final class HashStoreAltStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final String response;

    public HashStoreAltStep(String response, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        HashStoreAltStep step = new HashStoreAltStep(this.response, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        // create has to run first because invokeSuspend reads the preferences from receiver. A
        // step whose receiver is unset would fail with a NullPointerException at the set call.
        HashStoreAltStep step = (HashStoreAltStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // A failed Result handed in on resume is rethrown here, so nothing is written in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        preferences.set(PrefsKt.getUserResponseKey(), EncryptionNoOp.INSTANCE.encode(this.response));
        return kotlin.Unit.INSTANCE;
    }
}
