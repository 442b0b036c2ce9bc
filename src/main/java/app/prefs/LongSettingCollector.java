/*
 * Continuation object for PrefsKt.getAdTime; storedTimestamp keeps a read value alive while the
 * call is suspended.
 */
package app.prefs;

public final class LongSettingCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Long storedTimestamp;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells the re-entered call it is resuming.
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getAdTime(null, this);
    }

    public LongSettingCollector(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
