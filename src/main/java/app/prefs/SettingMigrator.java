package app.prefs;

public final class SettingMigrator extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only bit 31 changes; updateSubLangs then gets three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.updateSubLangs(null, null, null, this);
    }

    public SettingMigrator(U6.c_2 completion) {
        super(completion);
    }
}
