/*
 * Resumes ScrollPositionStore.ping on the store kept in storeEntry, passing null and itself, after
 * saving the resumed value in result.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;
import app.store.ScrollPositionStore;

import java.io.Serializable;

/**
 * Coroutine continuation for ScrollPositionStore.ping.
 * Wraps a finished return value in a Result.
 */
public final class ServerPingContinuation extends ContinuationImpl {
    public final ScrollPositionStore storeEntry;

    public int label;
    public Object result;

    public ServerPingContinuation(ScrollPositionStore self, ContinuationImpl c) {
        super(c);
        this.storeEntry = self;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // 1 << 31 equals Integer.MIN_VALUE in int arithmetic, so only the sign bit is set: label 1
        // becomes 0x80000001.
        this.label |= 1 << 31;
        Serializable suspended = this.storeEntry.ping(null, this);
        // The marker is returned unwrapped, anything else is wrapped.
        if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspended;
        }
        return new Result(suspended);
    }
}
