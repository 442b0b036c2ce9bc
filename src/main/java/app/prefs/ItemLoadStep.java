package app.prefs;

/**
 * Keeps api across suspension of getPreRequest; p re-enters it passing this object.
 */
public final class ItemLoadStep extends W6.c_2 {
    public E6.A_2 api;
    public Object result;
    public int label;

    public ItemLoadStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getPreRequest(null, null, this);
    }
}
