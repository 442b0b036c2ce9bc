package app.prefs;

public final class SettingsSynchronizer extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE again is harmless: bit 31 stays set, low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.resetPreferences(null, this);
    }

    public SettingsSynchronizer(U6.c_2 completion) {
        super(completion);
    }
}
