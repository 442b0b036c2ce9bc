/*
 * Coroutine body that receives a list and replaces the backing list of the filter group adapter,
 * obtained from getTagAdapter, with a mutable copy of that list. invoke builds a fresh instance
 * through create that holds the list and runs invokeSuspend on it at once. A failed result is
 * rethrown before the adapter is touched.
 */
package app.topic;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.dpad.AsyncListAdapter;

public final class UpdateMoviesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final TopicFragment fragment;

    public UpdateMoviesContinuation(TopicFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        List list = (List) value;
        UpdateMoviesContinuation continuation = (UpdateMoviesContinuation) create(list, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateMoviesContinuation continuation = new UpdateMoviesContinuation(fragment, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) items;
        ResultKt.throwOnFailure(result);
        // The list is copied, so later structural changes to the adapter's backing list do not
        // reach the list that was received. The element objects themselves are still shared.
        AsyncListAdapter.updateBackingList((FilterGroupAdapter) fragment.getTagAdapter().getValue(), (ArrayList) CollectionsKt.toMutableList((Collection) list));
        return Unit.INSTANCE;
    }
}
