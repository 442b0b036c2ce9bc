package app.prefs;

/**
 * Suspended state for saveTokens; p stores the result and re-enters saveTokens with itself.
 */
public final class BatchWriteStep extends W6.c_2 {
    public Object result;
    public int label;

    public BatchWriteStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveTokens(null, null, null, this);
    }
}
