package app.topic;

import app.movie.model.FilterGroup;
import app.movie.model.FilterOption;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

public final class TopicFilterClickReference extends g7.h_2 implements f7.c_2 {
    @Override
    public final Object k(Object first, Object second) {
        FilterGroup filterGroup = (FilterGroup) first;
        FilterOption filterOption = (FilterOption) second;
        g7.i_2.f(filterGroup, "p0");
        g7.i_2.f(filterOption, "p1");
        TopicViewModel viewModel = ((TopicFragment) z).getViewModel();
        viewModel.launch(false, new ApplyFilterContinuation(viewModel, filterGroup, filterOption, null));
        // The click itself produces no result.
        return Q6.o_2.a;
    }

    public TopicFilterClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
