/*
 * Suspend lambda that serializes the captured list with Moshi and stores the JSON under the
 * movie-rating key, falling back to an empty string if anything in the serialization throws.
 * invoke obtains a new instance bound to the MutablePreferences from create and runs invokeSuspend
 * on it.
 */
package app.prefs;

public final class ListSettingWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    public final com.squareup.moshi.Moshi serializer;
    /**
     * Raw list passed through create unchanged into each copy.
     */
    public final java.util.List items;

    public ListSettingWriter(com.squareup.moshi.Moshi serializer, java.util.List items, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.serializer = serializer;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ListSettingWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        ListSettingWriter writer = new ListSettingWriter(this.serializer, this.items, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // A failed resumption result is rethrown before serializing.
        kotlin.ResultKt.throwOnFailure(obj);

        Object jsonResult;
        try {
            // Adapter lookup and toJson both run inside the try; an empty list yields "[]".
            jsonResult = this.serializer.adapter(java.util.List.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).toJson(this.items);
        } catch (Throwable t) {
            // Any Throwable, errors included, becomes a Result failure and so maps to "" below.
            jsonResult = kotlin.ResultKt.createFailure(t);
        }

        // Fallback to empty string if serialization fails.
        editor.set(PrefsKt.getMovieRatingKey(), jsonResult instanceof kotlin.Result.Failure ? "" : (String) jsonResult);

        return kotlin.Unit.INSTANCE;
    }
}
