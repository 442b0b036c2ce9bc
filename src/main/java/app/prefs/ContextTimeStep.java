/*
 * Continuation for PrefsKt.getServerTime, with slots for a Context, a boxed Long that may be null,
 * and two ints beside result and label. invokeSuspend records the resumed value and calls
 * getServerTime again with null and this object.
 */
package app.prefs;

import android.content.Context;

public final class ContextTimeStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public Long longValue;
    public int intValue;
    public int otherIntValue;
    public Object result;
    public int label;

    public ContextTimeStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getServerTime(null, this);
    }
}
