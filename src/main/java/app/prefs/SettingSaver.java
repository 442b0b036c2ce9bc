package app.prefs;

public final class SettingSaver extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds bit 31 only; an already set flag stays.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.getLastTime(null, this);
    }

    public SettingSaver(U6.c_2 completion) {
        super(completion);
    }
}
