package app.prefs;

/**
 * Keeps value across suspension of storeLong; p re-enters storeLong passing this object.
 */
public final class LongStoreStep extends W6.c_2 {
    public Long value;
    public Object result;
    public int label;

    public LongStoreStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.storeLong(null, this);
    }
}
