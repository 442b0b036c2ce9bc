package app.prefs;

public final class SettingsImporter extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Bit 31 is OR-ed in; the low bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.saveUserId(null, null, this);
    }

    public SettingsImporter(U6.c_2 completion) {
        super(completion);
    }
}
