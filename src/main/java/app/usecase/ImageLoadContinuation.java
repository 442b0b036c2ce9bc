package app.usecase;

import Q6.Result;
import V6.CoroutineSingletons;
import W6.ContinuationImpl;
import app.mapper.HomeMapper;

import java.io.Serializable;

/**
 * Coroutine continuation for HomeListUseCase.getHomeList.
 * Wraps a finished return value in a Result.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    /**
     * imageRequest keeps a HomeMapper alive across a suspension of getHomeList.
     */
    public HomeMapper imageRequest;
    public final HomeListUseCase this$0;
    public int label;
    public Object result;

    public ImageLoadContinuation(HomeListUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label tells getHomeList that this is a resume of its own frame.
        this.label |= Integer.MIN_VALUE;
        // Call HomeListUseCase.getHomeList
        Serializable implementation = this.this$0.getHomeList(this);
        // The suspended marker passes back unwrapped; only a finished value becomes a Result.
        if (implementation == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return implementation;
        }
        return new Result(implementation);
    }
}
