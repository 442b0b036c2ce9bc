package app.prefs;

public final class LongSettingCollector extends W6.c_2 {
    public Object result;
    public int label;
    public Long storedTimestamp;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only bit 31 is added; label 2 becomes Integer.MIN_VALUE + 2, low bits kept.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.getAdTime(null, this);
    }

    public LongSettingCollector(U6.c_2 completion) {
        super(completion);
    }
}
