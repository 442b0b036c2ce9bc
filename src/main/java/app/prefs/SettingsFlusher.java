package app.prefs;

public final class SettingsFlusher extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only bit 31 is added; the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.clearSubLangs(null, this);
    }

    public SettingsFlusher(U6.c_2 completion) {
        super(completion);
    }
}
