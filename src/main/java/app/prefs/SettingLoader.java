/*
 * Continuation object for PrefsKt.getLastPopupTime; re-entry sets the label sign bit and passes
 * this object as continuation.
 */
package app.prefs;

public final class SettingLoader extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getLastPopupTime(null, this);
    }

    public SettingLoader(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
