/*
 * Suspend lambda that takes the current time in milliseconds, converts it to a decimal string,
 * passes that through EndpointKeys.INSTANCE.encrypt and stores the result under the start-time
 * key. invoke builds a bound copy through create and runs invokeSuspend on it.
 */
package app.prefs;

import app.endpoints.EndpointKeys;

public final class TimestampWriterA extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    /**
     * Arity comes from the caller; create always passes 2.
     */
    public TimestampWriterA(int arguments, kotlin.coroutines.Continuation completion) {
        super(arguments, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimestampWriterA) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        TimestampWriterA writer = new TimestampWriterA(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        kotlin.ResultKt.throwOnFailure(obj);

        // Read once, so the stored value matches one moment; for now = 1234 the string "1234" is
        // encrypted.
        long now = System.currentTimeMillis();
        // Encrypt the timestamp before storing it.
        editor.set(PrefsKt.getStartTimeKey(), EndpointKeys.INSTANCE.encrypt(String.valueOf(now)));

        return kotlin.Unit.INSTANCE;
    }
}
