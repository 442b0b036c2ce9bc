package app.di;

/**
 * Wraps one SeasonAdapter; the field is final, so it is never reassigned.
 */
public final class SourceHolder {
    public final SeasonAdapter source;

    public SourceHolder(SeasonAdapter seasonAdapter) {
        this.source = seasonAdapter;
    }
}
