package app.prefs;

/**
 * Holds suspended state for getQualityPrefs; p re-enters that function with this object.
 */
public final class RequestStep extends W6.c_2 {
    public Object result;
    public int label;

    public RequestStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getQualityPrefs(null, this);
    }
}
