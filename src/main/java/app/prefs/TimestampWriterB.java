/*
 * Suspend lambda that encrypts the decimal string of System.currentTimeMillis and stores it under
 * the session-id key. invoke makes a bound copy with create, then runs invokeSuspend on it.
 */
package app.prefs;

import app.endpoints.EndpointKeys;

public final class TimestampWriterB extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    /**
     * Arity comes from the caller; create always uses 2.
     */
    public TimestampWriterB(int arguments, kotlin.coroutines.Continuation completion) {
        super(arguments, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimestampWriterB) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        TimestampWriterB writer = new TimestampWriterB(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        kotlin.ResultKt.throwOnFailure(obj);

        long now = System.currentTimeMillis();
        // String.valueOf gives plain digits, so now = 1234 stores the encryption of "1234".
        editor.set(PrefsKt.getSessionIdKey(), EndpointKeys.INSTANCE.encrypt(String.valueOf(now)));

        return kotlin.Unit.INSTANCE;
    }
}
