/*
 * Resumes ConfigProvider.loadConfig on the provider given at construction, saving the resumed
 * value in result and setting bit 31 of label before re-entering with itself.
 */
package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;
import app.data.ConfigProvider;

import java.io.Serializable;

/**
 * Coroutine continuation for ConfigProvider.loadConfig.
 * Wraps a finished return value in a Result.
 */
public final class ConfigLoadContinuation extends ContinuationImpl {
    public final ConfigProvider this$0;
    public int label;
    public Object result;

    public ConfigLoadContinuation(ConfigProvider this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Call ConfigProvider.loadConfig implementation
        Serializable implementation = this.this$0.loadConfig(this);
        // Reference comparison; the marker is returned unwrapped, anything else, null included,
        // gets wrapped.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
