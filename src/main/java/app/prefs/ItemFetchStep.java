package app.prefs;

/**
 * Holds api and fallback across suspension of getSubLangList; p re-enters it with this object.
 */
public final class ItemFetchStep extends W6.c_2 {
    public E6.A_2 api;
    public R6.u_2 fallback;
    public Object result;
    public int label;

    public ItemFetchStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getSubLangList(null, null, this);
    }
}
