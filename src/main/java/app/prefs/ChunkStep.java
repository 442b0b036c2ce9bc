package app.prefs;

/**
 * Suspended state for saveUser; p stores the result and re-enters saveUser.
 */
public final class ChunkStep extends W6.c_2 {
    public Object result;
    public int label;

    public ChunkStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveUser(null, null, null, this);
    }
}
