/*
 * Continuation object used by PrefsKt.getFavoriteList while it is suspended: the public fields
 * keep the context, the two lists and the counters alive across suspension points.
 */
package app.prefs;

import android.content.Context;

import java.util.List;

public final class ContextListSettingsLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public List newItems;
    public List oldItems;
    public int count;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, and the saved state travels in
        // this object rather than in the null argument.
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getFavoriteList(null, this);
    }

    public ContextListSettingsLoader(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
