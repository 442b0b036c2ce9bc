package app.prefs;

public final class SettingClearer extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets bit 31; label 4 becomes Integer.MIN_VALUE + 4.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.clearCachedData(null, this);
    }

    public SettingClearer(U6.c_2 completion) {
        super(completion);
    }
}
