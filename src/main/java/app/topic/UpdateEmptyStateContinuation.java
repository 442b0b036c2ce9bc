/*
 * Coroutine body run with each new movie list, in three steps. It first hands the list to the
 * movie adapter. It then passes the empty-result image and text to the fragment's applyConstraints
 * for two layout ids, with a value chosen by whether the list is empty. Finally, if neither the
 * movie list nor the tag list has focus, it gives focus to the movie list. invoke builds a fresh
 * instance through create that holds the list and runs it at once.
 */
package app.topic;

import android.view.View;
import android.widget.ImageView;

import app.binding.FragmentTopicBinding;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ui.dpad.AsyncListAdapter;

public final class UpdateEmptyStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final TopicFragment fragment;

    public UpdateEmptyStateContinuation(TopicFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        List list = (List) value;
        UpdateEmptyStateContinuation continuation = (UpdateEmptyStateContinuation) create(list, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateEmptyStateContinuation continuation = new UpdateEmptyStateContinuation(fragment, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List list = (List) items;
        // A failed resume is rethrown here, before the adapter or any view is touched.
        ResultKt.throwOnFailure(result);
        TopicFragment fragment = this.fragment;
        // The adapter is updated first, so the empty check below describes the list the grid now
        // shows.
        AsyncListAdapter.updateList((TopicMovieAdapter) fragment.getMovieAdapter().getValue(), list);
        FragmentTopicBinding binding = (FragmentTopicBinding) fragment.getBinding();
        ImageView imageNotFound = binding.imageNotFound;
        Intrinsics.checkNotNullExpressionValue(imageNotFound, "imageNotFound");
        RoLabelTextView textNoResult = binding.textNoResult;
        Intrinsics.checkNotNullExpressionValue(textNoResult, "textNoResult");
        // Both calls pass the same value: 0 for an empty list and 4 otherwise. For example, three
        // movies give 4 to both ids.
        fragment.applyConstraints(2131362126, CollectionsKt.listOf(new View[]{imageNotFound, textNoResult}),
                list.isEmpty() ? 0 : 4);
        fragment.applyConstraints(2131361996, CollectionsKt.listOf(new View[]{imageNotFound, textNoResult}),
                !list.isEmpty() ? 4 : 0);
        // Move focus to the movie list only when neither list already holds it
        if (!((FragmentTopicBinding) fragment.getBinding()).movieList.hasFocus()
                && !((FragmentTopicBinding) fragment.getBinding()).tagList.hasFocus()) {
            // FocusRunnable's topic branch (kind 21): the grid takes the focus.
            DpadRecyclerView movieList = ((FragmentTopicBinding) fragment.getBinding()).movieList;
            // Posting defers the focus request to a later turn of the view's message queue,
            // instead of taking focus in the middle of this update.
            movieList.post(() -> movieList.requestFocus());
        }
        return Unit.INSTANCE;
    }
}
