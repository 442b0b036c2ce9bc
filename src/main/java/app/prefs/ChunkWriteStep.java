package app.prefs;

/**
 * Suspended state for saveCurrentVersion; p stores the result and re-enters saveCurrentVersion.
 */
public final class ChunkWriteStep extends W6.c_2 {
    public Object result;
    public int label;

    public ChunkWriteStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.saveCurrentVersion(null, null, null, this);
    }
}
