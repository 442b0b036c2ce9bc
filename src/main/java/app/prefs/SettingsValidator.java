package app.prefs;

public final class SettingsValidator extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Bit 31 is set; saveLanguage then gets three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.saveLanguage(null, null, null, this);
    }

    public SettingsValidator(U6.c_2 completion) {
        super(completion);
    }
}
