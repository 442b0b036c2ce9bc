/*
 * Suspend lambda that fills the device-id preference from an optional URL-safe Base64 string. Null
 * or blank input stores an empty string; otherwise the decoded bytes go through
 * EndpointKeys.INSTANCE.decrypt and that result is stored. invoke builds a fresh copy through
 * create, binds the MutablePreferences to it and then runs invokeSuspend on that copy.
 */
package app.prefs;

import android.util.Base64;

import app.endpoints.EndpointKeys;

public final class Base64FallbackWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Captured input, copied into every instance that create makes.
     */
    public final String value;

    public Base64FallbackWriter(String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((Base64FallbackWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        Base64FallbackWriter writer = new Base64FallbackWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // Rethrows a failed resumption result before any key is written.
        kotlin.ResultKt.throwOnFailure(obj);

        String currentValue = this.value;
        // Whitespace-only input counts as blank, so "   " stores an empty string and never reaches
        // the decoder.
        if (currentValue == null || kotlin.text.StringsKt.isBlank(currentValue)) {
            editor.set(PrefsKt.getDeviceIdKey(), "");
        } else {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which leaves
            // invokeSuspend before the key is set.
            byte[] decoded = Base64.decode(currentValue, Base64.URL_SAFE);
            editor.set(PrefsKt.getDeviceIdKey(), EndpointKeys.INSTANCE.decrypt(decoded));
        }
        return kotlin.Unit.INSTANCE;
    }
}
