/*
 * Suspend lambda that passes the captured string to EndpointKeys.INSTANCE.encrypt and stores the
 * result under the pre-request-bytes key. invoke builds a bound copy through create and runs
 * invokeSuspend on it.
 */
package app.prefs;

import app.endpoints.EndpointKeys;

public final class HashedStringWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Captured plain input; create copies it into each new instance.
     */
    public final String value;

    public HashedStringWriter(String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HashedStringWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        HashedStringWriter writer = new HashedStringWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // A failed resumption result is rethrown before the write.
        kotlin.ResultKt.throwOnFailure(obj);

        // Unlike the Base64 writers there is no blank check here, so an empty string is encrypted
        // and stored as given.
        editor.set(PrefsKt.getPreRequestBytesKey(), EndpointKeys.INSTANCE.encrypt(this.value));

        return kotlin.Unit.INSTANCE;
    }
}
