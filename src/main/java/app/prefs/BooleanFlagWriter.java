/*
 * Suspend lambda that writes Boolean.FALSE under the logged-in key of the MutablePreferences it
 * receives. invoke routes through create, which makes a new instance with arity 2 and binds the
 * editor, then runs invokeSuspend.
 */
package app.prefs;

public final class BooleanFlagWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    /**
     * arguments is the lambda arity; create always passes 2, one receiver plus the continuation.
     */
    public BooleanFlagWriter(int arguments, kotlin.coroutines.Continuation completion) {
        super(arguments, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BooleanFlagWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        BooleanFlagWriter writer = new BooleanFlagWriter(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        kotlin.ResultKt.throwOnFailure(obj);

        // An explicit false is stored instead of removing the key.
        editor.set(PrefsKt.getLoggedInKey(), Boolean.FALSE);

        return kotlin.Unit.INSTANCE;
    }
}
