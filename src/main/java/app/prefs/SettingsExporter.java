package app.prefs;

public final class SettingsExporter extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only bit 31 is added; saveAccessToken gets null, null and this object.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.saveAccessToken(null, null, this);
    }

    public SettingsExporter(U6.c_2 completion) {
        super(completion);
    }
}
