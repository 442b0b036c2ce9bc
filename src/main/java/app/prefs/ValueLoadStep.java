package app.prefs;

/**
 * Keeps api across suspension of getTokens; p re-enters getTokens passing this object.
 */
public final class ValueLoadStep extends W6.c_2 {
    public E6.A_2 api;
    public Object result;
    public int label;

    public ValueLoadStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getTokens(null, null, this);
    }
}
