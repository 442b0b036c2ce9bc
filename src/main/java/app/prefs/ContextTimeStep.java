package app.prefs;

import android.content.Context;

/**
 * Keeps context, a nullable Long and two counters while getServerTime is suspended; p re-enters
 * it.
 */
public final class ContextTimeStep extends W6.c_2 {
    public Context context;
    public Long longValue;
    public int intValue;
    public int otherIntValue;
    public Object result;
    public int label;

    public ContextTimeStep(U6.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getServerTime(null, this);
    }
}
