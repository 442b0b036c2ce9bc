/*
 * Adapts SearchFragment.onTopicClick into a Kotlin function reference so TopicAdapter can call the
 * fragment directly. Equality and hash code both go through a freshly built FunctionReferenceImpl,
 * so two instances for the same fragment compare equal.
 */
package app.search.ui;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.lanvibex.android.tv.screen.search.SearchFragment;

public final class TopicClickReference implements FunctionAdapter {
    public final SearchFragment fragment;

    public TopicClickReference(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Function getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.fragment, SearchFragment.class, "onTopicClick", "onTopicClick(Lcom/lanvibex/android/domain/model/Topic;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a TopicClickReference, null included, is unequal.
        if (obj instanceof TopicClickReference) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
