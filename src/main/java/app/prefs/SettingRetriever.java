package app.prefs;

public final class SettingRetriever extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Bit 31 is OR-ed in; label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.getStartTime(null, null, this);
    }

    public SettingRetriever(U6.c_2 completion) {
        super(completion);
    }
}
