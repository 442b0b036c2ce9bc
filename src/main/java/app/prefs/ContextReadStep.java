/*
 * Continuation for PrefsKt.incrementAdCount, with slots for a Context, two Ref.LongRef holders,
 * two ints and a long beside result and label. invokeSuspend only records the resumed value and
 * re-enters incrementAdCount with null and this object; the other fields are left alone here.
 */
package app.prefs;

import android.content.Context;

public final class ContextReadStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public kotlin.jvm.internal.Ref.LongRef ref;
    public kotlin.jvm.internal.Ref.LongRef otherRef;
    public int intValue;
    public int otherIntValue;
    public long longValue;
    public Object result;
    public int label;

    public ContextReadStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.incrementAdCount(null, this);
    }
}
