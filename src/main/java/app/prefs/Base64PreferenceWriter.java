/*
 * Suspend lambda that sets the profile preference from an optional URL-safe Base64 string, storing
 * either an empty string or the decrypted result of the decoded bytes. invoke calls create to get
 * a new instance bound to the given MutablePreferences and runs invokeSuspend on it with Unit.
 */
package app.prefs;

import android.util.Base64;

import app.endpoints.EndpointKeys;

public final class Base64PreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Captured input; create passes it to each new copy so every run sees the same string.
     */
    public final String value;

    public Base64PreferenceWriter(String value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Working on the copy from create keeps the editor field of this instance out of the run.
        return ((Base64PreferenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        Base64PreferenceWriter writer = new Base64PreferenceWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // Any failure carried in the resumption result is rethrown here, before the preferences
        // are edited.
        kotlin.ResultKt.throwOnFailure(obj);

        String currentValue = this.value;
        // A whitespace-only string such as "  " takes the empty-string branch as well.
        if (currentValue == null || kotlin.text.StringsKt.isBlank(currentValue)) {
            // Nothing to decode: store an empty string.
            editor.set(PrefsKt.getProfileKey(), "");
        } else {
            // Decode URL-safe Base64 and store the decrypted value.
            byte[] decoded = Base64.decode(currentValue, Base64.URL_SAFE);
            // Bad Base64 makes the decode throw IllegalArgumentException, so the key is left
            // unwritten.
            editor.set(PrefsKt.getProfileKey(), EndpointKeys.INSTANCE.decrypt(decoded));
        }
        return kotlin.Unit.INSTANCE;
    }
}
