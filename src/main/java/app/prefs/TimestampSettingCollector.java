/*
 * Continuation object for PrefsKt.getDailyCount; storedTimestamp keeps a read value alive across
 * suspension, and re-entry sets the label sign bit.
 */
package app.prefs;

public final class TimestampSettingCollector extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public Long storedTimestamp;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getDailyCount(null, this);
    }

    public TimestampSettingCollector(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
