/*
 * Continuation object for PrefsKt.clearMovieRatings; re-entry sets label's sign bit and passes
 * this object as continuation.
 */
package app.prefs;

public final class SettingsRefresher extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.clearMovieRatings(null, this);
    }

    public SettingsRefresher(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
