package app.topic;

import android.view.View;
import android.widget.ImageView;

import app.binding.FragmentTopicBinding;
import app.util.FocusRunnable;

import com.lanvibex.android.tv.screen.topic.TopicFragment;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

import java.util.List;

import ui.dpad.AsyncListAdapter;

/**
 * Runs for every emitted movie list: updates the grid, sets the no-result views and may move
 * focus.
 */
public final class UpdateEmptyStateContinuation extends W6.i_2 implements f7.c_2 {
    public Object items;
    public final TopicFragment fragment;

    public UpdateEmptyStateContinuation(TopicFragment fragment, U6.c_2 completion) {
        this.fragment = fragment;
        super(2, completion);
    }

    @Override
    public final Object k(Object value, Object completion) {
        List list = (List) value;
        // Each value gets a fresh instance that runs straight away, so no state is shared between
        // emissions.
        UpdateEmptyStateContinuation continuation = (UpdateEmptyStateContinuation) l((U6.c_2) completion, list);
        Q6.o_2 unit = Q6.o_2.a;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        UpdateEmptyStateContinuation continuation = new UpdateEmptyStateContinuation(fragment, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object p(Object result) {
        List list = (List) items;
        Q8.l_2.Q(result);
        TopicFragment fragment = this.fragment;
        AsyncListAdapter.updateList((TopicMovieAdapter) fragment.movieAdapter.getValue(), list);
        FragmentTopicBinding binding = (FragmentTopicBinding) fragment.getBinding();
        ImageView imageNotFound = binding.imageNotFound;
        g7.i_2.e(imageNotFound, "imageNotFound");
        RoLabelTextView textNoResult = binding.textNoResult;
        g7.i_2.e(textNoResult, "textNoResult");
        // Both calls get the same number even though the conditions are written differently: 0 for
        // an empty list, 4 otherwise.
        TopicFragment.applyConstraints(fragment, 2131362126, R6.n_2.M(new View[]{imageNotFound, textNoResult}),
                list.isEmpty() ? 0 : 4);
        TopicFragment.applyConstraints(fragment, 2131361996, R6.n_2.M(new View[]{imageNotFound, textNoResult}),
                !list.isEmpty() ? 4 : 0);
        // Move focus to the movie list only when neither list already holds it
        if (!((FragmentTopicBinding) fragment.getBinding()).movieList.hasFocus()
                && !((FragmentTopicBinding) fragment.getBinding()).tagList.hasFocus()) {
            ((FragmentTopicBinding) fragment.getBinding()).movieList.post(new FocusRunnable(21, fragment));
        }
        return Q6.o_2.a;
    }
}
