package app.prefs;

public final class SettingLoader extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Repeating the OR is harmless: bit 31 stays set, low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.getLastPopupTime(null, this);
    }

    public SettingLoader(U6.c_2 completion) {
        super(completion);
    }
}
