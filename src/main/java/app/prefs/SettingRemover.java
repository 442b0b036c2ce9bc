package app.prefs;

public final class SettingRemover extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Bit 31 is set here, then resetCache gets null, null and this object.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.resetCache(null, null, this);
    }

    public SettingRemover(U6.c_2 completion) {
        super(completion);
    }
}
