/*
 * Continuation for PrefsKt.incrementPopupCount, with slots for a Context and two ints beside
 * result and label. invokeSuspend records the resumed value and calls incrementPopupCount again
 * with null and this object.
 */
package app.prefs;

import android.content.Context;

public final class ContextWriteStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int intValue;
    public int otherIntValue;
    public Object result;
    public int label;

    public ContextWriteStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.incrementPopupCount(null, this);
    }
}
