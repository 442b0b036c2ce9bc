/*
 * Resumes the static EpisodesAdapter.loadHome: invokeSuspend saves the resumed value in result,
 * sets bit 31 of label and returns loadHome's value unwrapped, COROUTINE_SUSPENDED included.
 */
package app.coroutine2;

import I8.z_2;
import U6.Continuation;
import W6.ContinuationImpl;

/** Coroutine continuation for EpisodesAdapter.loadHome. */
public final class HomeLoadContinuation extends ContinuationImpl {
    public Object L$0;
    public z_2 L$1;
    public Object result;
    public int label;

    public HomeLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        // Call EpisodesAdapter.loadHome
        return EpisodesAdapter.loadHome(null, null, null, this);
    }
}
