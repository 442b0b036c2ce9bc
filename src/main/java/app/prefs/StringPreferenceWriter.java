/*
 * Suspend lambda that stores the captured string unchanged under the last-updated key. invoke
 * creates a copy bound to the MutablePreferences through create and runs invokeSuspend on it.
 */
package app.prefs;

public final class StringPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Stored as given, with no blank check, encoding or encryption.
     */
    public final String value;

    public StringPreferenceWriter(String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StringPreferenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        StringPreferenceWriter writer = new StringPreferenceWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // A failed resumption result is rethrown before writing.
        kotlin.ResultKt.throwOnFailure(obj);

        // An empty string is stored as is, overwriting any earlier value.
        editor.set(PrefsKt.getLastUpdatedKey(), this.value);
        return kotlin.Unit.INSTANCE;
    }
}
