/*
 * Continuation object for PrefsKt.getLastSeenTime; storedTimestamp survives suspension, and
 * re-entry marks label's sign bit before calling back in.
 */
package app.prefs;

public final class TimestampSettingSaver extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Long storedTimestamp;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getLastSeenTime(null, this);
    }

    public TimestampSettingSaver(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
