/*
 * Continuation for PrefsKt.getMovieRatings that keeps a Moshi instance and a fallback List beside
 * result and label. On resumption it stores the value and calls getMovieRatings again with two
 * nulls and this object.
 */
package app.prefs;

public final class ListFetchStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public com.squareup.moshi.Moshi api;
    public java.util.List fallback;
    public Object result;
    public int label;

    public ListFetchStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a call resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        return PrefsKt.getMovieRatings(null, null, this);
    }
}
