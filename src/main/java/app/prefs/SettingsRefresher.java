package app.prefs;

public final class SettingsRefresher extends W6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the low bits; label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return PreferenceOps.clearMovieRatings(null, this);
    }

    public SettingsRefresher(U6.c_2 completion) {
        super(completion);
    }
}
