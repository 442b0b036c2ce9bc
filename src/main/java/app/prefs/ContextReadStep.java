package app.prefs;

import android.content.Context;

/**
 * Keeps context, refs, counters and a long alive while incrementAdCount is suspended; p re-enters
 * it with this object.
 */
public final class ContextReadStep extends W6.c_2 {
    public Context context;
    public g7.s_2 ref;
    public g7.s_2 otherRef;
    public int intValue;
    public int otherIntValue;
    public long longValue;
    public Object result;
    public int label;

    public ContextReadStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.incrementAdCount(null, this);
    }
}
