package app.prefs;

public final class SettingsBackupLoader extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting bit 31 twice changes nothing; the low bits are never touched.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.updateMovieRatings(null, null, null, this);
    }

    public SettingsBackupLoader(U6.c_2 completion) {
        super(completion);
    }
}
