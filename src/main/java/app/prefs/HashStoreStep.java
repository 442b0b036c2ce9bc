/*
 * Suspend block over DataStore MutablePreferences that stores the captured token, passed through
 * EncryptionNoOp.encode, under PrefsKt.getAccessTokenKey(). create clones the step around the same
 * token and binds the given preferences as receiver. invoke runs the clone without suspending and
 * returns Unit.
 */
package app.prefs;

import crypto.EncryptionNoOp;

public final class HashStoreStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final String token;

    public HashStoreStep(String token, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.token = token;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        HashStoreStep step = new HashStoreStep(this.token, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        // The clone, not this instance, carries the receiver. Calling invokeSuspend on an unbound
        // step would hit a null preferences object at the set call.
        HashStoreStep step = (HashStoreStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // If the resume value is a failed Result, its exception is thrown here before the token is
        // stored.
        kotlin.ResultKt.throwOnFailure(result);
        preferences.set(PrefsKt.getAccessTokenKey(), EncryptionNoOp.INSTANCE.encode(this.token));
        return kotlin.Unit.INSTANCE;
    }
}
