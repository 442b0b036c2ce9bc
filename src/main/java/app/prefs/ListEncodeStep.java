/*
 * Suspend block that serialises a list to JSON with a captured Moshi instance and stores the text
 * in MutablePreferences under PrefsKt.getSubLangListKey(). create binds a fresh copy, sharing the
 * same Moshi and list, to the given preferences. invoke runs that copy at once and returns Unit.
 * Encoding errors do not escape this block: they are caught and end up as a stored empty string.
 */
package app.prefs;

import java.util.List;

public final class ListEncodeStep extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    public final com.squareup.moshi.Moshi api;
    public final List items;

    public ListEncodeStep(com.squareup.moshi.Moshi api, List items, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.api = api;
        this.items = items;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        ListEncodeStep step = new ListEncodeStep(this.api, this.items, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) value;
        ListEncodeStep step = (ListEncodeStep) create(preferences, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        // A failed resume Result is rethrown here, before any encoding or writing takes place.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.Preferences.Key key = PrefsKt.getSubLangListKey();
        com.squareup.moshi.Moshi serializer = this.api;
        List source = this.items;
        // A null list becomes kotlin.collections.CollectionsKt.emptyList(), so the encoder never sees null.
        List list = source == null ? kotlin.collections.CollectionsKt.emptyList() : source;
        Object encoded;
        try {
            // The adapter is looked up for the raw List type with no annotations and no field
            // name. A null or empty list therefore encodes as [] and is stored as that text.
            encoded = serializer.adapter(List.class, com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null).toJson(list);
        } catch (Throwable th) {
            // Every Throwable from adapter lookup or toJson is wrapped as a Result failure instead
            // of propagating, so the write below always happens.
            encoded = kotlin.ResultKt.createFailure(th);
        }
        // a failed encoding is stored as an empty string
        preferences.set(key, (String) (encoded instanceof kotlin.Result.Failure ? "" : encoded));
        return kotlin.Unit.INSTANCE;
    }
}
