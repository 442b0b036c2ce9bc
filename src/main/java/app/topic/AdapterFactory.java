/*
 * Builds one of the topic screen's two list adapters each time it is invoked and wires that
 * adapter's click callback back to the given fragment. The id chooses which adapter is made.
 */
package app.topic;

import app.reference.BoundFunctionReference;

import com.lanvibex.android.tv.screen.topic.TopicFragment;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final int id;
    public final TopicFragment fragment;

    public AdapterFactory(TopicFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Id 0 yields the movie grid adapter. Every other id, including a negative one, falls
        // through to the filter group adapter.
        switch (id) {
            case 0:
                return new TopicMovieAdapter(new BoundFunctionReference(1, fragment, TopicFragment.class, "onMovieClick",
                        "onMovieClick(Lcom/lanvibex/android/domain/model/Movie;)V", 0, 12));
            default:
                return new FilterGroupAdapter(new TopicFilterClickReference(2, fragment, TopicFragment.class, "onFilterClick",
                        "onFilterClick(Lcom/lanvibex/android/domain/model/FilterGroup;Lcom/lanvibex/android/domain/model/FilterOption;)V",
                        0));
        }
    }
}
