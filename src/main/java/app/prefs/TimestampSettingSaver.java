package app.prefs;

public final class TimestampSettingSaver extends W6.c_2 {
    public Object result;
    public int label;
    public Long storedTimestamp;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets bit 31; label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.getLastSeenTime(null, this);
    }

    public TimestampSettingSaver(U6.c_2 completion) {
        super(completion);
    }
}
