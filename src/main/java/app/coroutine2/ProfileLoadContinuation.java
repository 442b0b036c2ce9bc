/*
 * Resumes the static ProfileLoader.loadProfile, passing null and this as continuation, after
 * saving the resumed value in result and setting bit 31 of label; the return value passes through
 * unwrapped.
 */
package app.coroutine2;

import U6.Continuation;
import W6.ContinuationImpl;
import app.profile.ProfileLoader;

/** Coroutine continuation for ProfileLoader.loadProfile. */
public final class ProfileLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ProfileLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Call loadProfile() with this continuation
        return ProfileLoader.loadProfile(null, this);
    }
}
