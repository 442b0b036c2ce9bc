package app.search.ui;

import com.lanvibex.android.tv.screen.search.SearchFragment;

/**
 * equals and hashCode both delegate to the object a() builds, so instances compare by that value,
 * not by identity.
 */
public final class TopicClickReference implements g7.e_2 {
    public final SearchFragment fragment;

    public TopicClickReference(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final Q6.a_2 a() {
        return new g7.h_2(1, this.fragment, SearchFragment.class, "onTopicClick", "onTopicClick(Lcom/lanvibex/android/domain/model/Topic;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, is unequal.
        if (obj instanceof TopicClickReference) {
            return a().equals(((g7.e_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
