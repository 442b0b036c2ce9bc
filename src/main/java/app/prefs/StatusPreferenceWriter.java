/*
 * Suspend lambda that copies six fields of a PlayerConfig into separate preference keys in a
 * single edit. The two enum fields are stored as ints, the rest as their own types. invoke gets a
 * bound copy from create and runs invokeSuspend on it.
 */
package app.prefs;

import app.movie.model.PlayerConfig;

public final class StatusPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Must be non-null; invokeSuspend reads its fields directly.
     */
    public final PlayerConfig status;

    public StatusPreferenceWriter(PlayerConfig status, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.status = status;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StatusPreferenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        StatusPreferenceWriter writer = new StatusPreferenceWriter(this.status, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        // A failed resumption result is rethrown before any of the six writes.
        kotlin.ResultKt.throwOnFailure(obj);

        // Enum values are stored by their ordinal.
        editor.set(PrefsKt.getQualityKey(), Integer.valueOf(this.status.subSize.ordinal()));
        // Because ordinals are stored, reordering or inserting enum constants changes what an
        // already stored int maps to; subSize goes to the quality key and subPosition to the
        // audio-quality key.
        editor.set(PrefsKt.getAudioQualityKey(), Integer.valueOf(this.status.subPosition.ordinal()));

        // dualSub is stored under the auto-play key and subColor under the episode key, as the
        // code pairs them.
        editor.set(PrefsKt.getAutoPlayKey(), Boolean.valueOf(this.status.dualSub));
        editor.set(PrefsKt.getEpisodeKey(), Integer.valueOf(this.status.subColor));
        // The primary and secondary subtitle languages go to the subtitle-language and
        // audio-language keys respectively.
        editor.set(PrefsKt.getSubtitleLangKey(), this.status.subLangPrimary);
        editor.set(PrefsKt.getAudioLangKey(), this.status.subLangSecondary);

        return kotlin.Unit.INSTANCE;
    }
}
