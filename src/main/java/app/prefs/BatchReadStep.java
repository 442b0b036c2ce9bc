package app.prefs;

/**
 * Suspended state for saveSubLangs; p stores the result, then re-enters saveSubLangs with itself.
 */
public final class BatchReadStep extends W6.c_2 {
    public Object result;
    public int label;

    public BatchReadStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveSubLangs(null, null, null, this);
    }
}
