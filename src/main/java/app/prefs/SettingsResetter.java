package app.prefs;

public final class SettingsResetter extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Only bit 31 changes; label 5 becomes Integer.MIN_VALUE + 5.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.clearFilterGroups(null, this);
    }

    public SettingsResetter(U6.c_2 completion) {
        super(completion);
    }
}
