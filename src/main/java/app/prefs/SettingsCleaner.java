package app.prefs;

public final class SettingsCleaner extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Bit 31 is set here, then saveMovieRatings gets three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.saveMovieRatings(null, null, null, this);
    }

    public SettingsCleaner(U6.c_2 completion) {
        super(completion);
    }
}
