/*
 * Continuation object for PrefsKt.throttleCounter; context, count and limit keep their values
 * while the call is suspended.
 */
package app.prefs;

import android.content.Context;

public final class ContextSettingsLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int count;
    public int limit;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks the re-entry as a resumption of the stored state.
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.throttleCounter(null, this);
    }

    public ContextSettingsLoader(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
