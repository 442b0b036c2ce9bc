package app.prefs;

public final class SettingsObserver extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE adds bit 31 only; repeating it changes nothing.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.clearAdData(null, this);
    }

    public SettingsObserver(U6.c_2 completion) {
        super(completion);
    }
}
