package app.prefs;

public final class TimestampSettingCollector extends W6.c_2 {
    public Object result;
    public int label;
    public Long storedTimestamp;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only bit 31 is added; label 3 becomes Integer.MIN_VALUE + 3, low bits kept.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.getDailyCount(null, this);
    }

    public TimestampSettingCollector(U6.c_2 completion) {
        super(completion);
    }
}
