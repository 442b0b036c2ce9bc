/*
 * Suspend lambda that stores the current wall-clock time, in milliseconds, under the timestamp
 * key. invoke uses create to make a new instance bound to the MutablePreferences, then runs
 * invokeSuspend with Unit.
 */
package app.prefs;

public final class ClockWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    /**
     * Arity is supplied by the caller; create always passes 2.
     */
    public ClockWriter(int arguments, kotlin.coroutines.Continuation completion) {
        super(arguments, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClockWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        ClockWriter writer = new ClockWriter(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        kotlin.ResultKt.throwOnFailure(obj);

        // System.currentTimeMillis follows the device clock, so a clock change moves the stored
        // value with it.
        editor.set(PrefsKt.getTimestampKey(), Long.valueOf(System.currentTimeMillis()));
        return kotlin.Unit.INSTANCE;
    }
}
