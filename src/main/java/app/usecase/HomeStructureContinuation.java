/*
 * Resumes HomeSectionsUseCase.loadHomeSections: invokeSuspend stores the value it is resumed with
 * in result, sets bit 31 of label, and re-enters loadHomeSections with itself as the continuation,
 * passing through whatever it returns.
 */
package app.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mapper.Mapper;
import com.lanvibex.android.data.model.response.HomeStructureResponse;

import java.util.Iterator;
import java.util.List;

/**
 * Coroutine continuation for HomeSectionsUseCase.loadHomeSections.
 * Keeps the local state across suspensions; loadHomeSections' value is returned as it is.
 */
public final class HomeStructureContinuation extends ContinuationImpl {
    /**
     * None of these fields is written in this class; invokeSuspend leaves them intact, so values
     * held here before a suspension are still present when loadHomeSections is re-entered.
     */
    public int count;
    public int index;
    public Iterator sectionIterator;
    public String subtitle;
    public String title;
    public int total;
    public int position;
    public final HomeSectionsUseCase this$0;
    public List sections;
    public HomeStructureResponse response;
    public Mapper currentSection;
    public int label;
    public Object result;

    public HomeStructureContinuation(HomeSectionsUseCase this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only bit 31 changes, so label 2 becomes 0x80000002, a negative int.
        this.label |= Integer.MIN_VALUE;
        // Call HomeSectionsUseCase.loadHomeSections
        Object implementation = this.this$0.loadHomeSections(this);
        return implementation;
    }
}
