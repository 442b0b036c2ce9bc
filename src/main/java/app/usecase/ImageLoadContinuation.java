/*
 * Resumes HomeListUseCase.getHomeList on the owning use case and returns its value unwrapped,
 * after saving the resumed value in result and setting bit 31 of label.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mapper.HomeMapper;

/**
 * Coroutine continuation for HomeListUseCase.getHomeList.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    /**
     * Never assigned here, so invokeSuspend leaves its value as it was.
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
        this.label |= Integer.MIN_VALUE;
        // Call HomeListUseCase.getHomeList
        Object implementation = this.this$0.getHomeList(this);
        return implementation;
    }
}
