package app.prefs;

import playback.PlaybackStatus;

public final class StatusPreferenceWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;
    public final PlaybackStatus status;

    public StatusPreferenceWriter(PlaybackStatus status, U6.c_2 completion) {
        super(2, completion);
        this.status = status;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((StatusPreferenceWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // The copy shares the same status object; the receiver becomes its editor.
        StatusPreferenceWriter writer = new StatusPreferenceWriter(this.status, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Enum values are stored by their ordinal.
        editor.e(PreferenceOps.qualityKey, new Integer(this.status.quality.ordinal()));
        // Ordinals tie stored values to declaration order: inserting a constant ahead of an
        // existing one shifts later ordinals by one, so saved settings read back wrong.
        editor.e(PreferenceOps.audioQualityKey, new Integer(this.status.audioQuality.ordinal()));

        // autoPlay and both language fields are stored exactly as held, with no conversion.
        editor.e(PreferenceOps.autoPlayKey, this.status.autoPlay);
        editor.e(PreferenceOps.episodeKey, new Integer(this.status.episode));
        editor.e(PreferenceOps.subtitleLangKey, this.status.subtitleLang);
        editor.e(PreferenceOps.audioLangKey, this.status.audioLang);

        return Q6.o_2.a;
    }
}
