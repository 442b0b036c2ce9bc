/*
 * Suspend lambda that stores the captured list as Moshi JSON under the filter-groups key, treating
 * a null list as empty. Serialization failures of any kind are caught and stored as an empty
 * string instead. invoke creates a copy bound to the MutablePreferences through create and runs
 * invokeSuspend on it.
 */
package app.prefs;

public final class NullableListWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    public final com.squareup.moshi.Moshi serializer;
    /**
     * May be null; the substitution in invokeSuspend handles that case.
     */
    public final java.util.List items;

    public NullableListWriter(com.squareup.moshi.Moshi serializer, java.util.List items, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.serializer = serializer;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NullableListWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        NullableListWriter writer = new NullableListWriter(this.serializer, this.items, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        kotlin.ResultKt.throwOnFailure(obj);

        // A null list is serialized as kotlin.collections.CollectionsKt.emptyList() instead, so null never reaches the serializer.
        java.util.List safeItems = (this.items == null) ? kotlin.collections.CollectionsKt.emptyList() : this.items;

        // Holds the JSON String or a Result failure; a null items list gives "[]" here.
        Object jsonResult;
        try {
            // The adapter lookup is inside the try too, so failing to build it also results in "".
            jsonResult = this.serializer.adapter(java.util.List.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).toJson(safeItems);
        } catch (Throwable t) {
            // Turning the Throwable into a Result failure keeps the fallback decision to one
            // instanceof check.
            jsonResult = kotlin.ResultKt.createFailure(t);
        }

        // Written on every run, so a serialization failure overwrites any earlier JSON with "".
        editor.set(PrefsKt.getFilterGroupsKey(), jsonResult instanceof kotlin.Result.Failure ? "" : (String) jsonResult);
        return kotlin.Unit.INSTANCE;
    }
}
