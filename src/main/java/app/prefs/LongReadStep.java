package app.prefs;

/**
 * Keeps value across suspension of getLastSyncTime; p re-enters it passing this object.
 */
public final class LongReadStep extends W6.c_2 {
    public Long value;
    public Object result;
    public int label;

    public LongReadStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getLastSyncTime(null, this);
    }
}
