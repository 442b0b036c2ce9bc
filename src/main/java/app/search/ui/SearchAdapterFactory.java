/*
 * Creates one of the search screen's adapters when invoked. It chooses the adapter by the type
 * fixed at construction and wires the adapter's click callback to the same SearchFragment.
 */
package app.search.ui;

import kotlin.jvm.functions.Function0;

import app.callback.CastClickReference;

import com.lanvibex.android.tv.screen.search.SearchFragment;

public final class SearchAdapterFactory implements Function0 {
    public final int type;
    public final SearchFragment fragment;

    public SearchAdapterFactory(SearchFragment searchFragment, int type) {
        this.type = type;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        switch (this.type) {
            case 0:
                return new KeywordAdapter(new KeyboardClickCallback(searchFragment));
            case 1:
                return new MovieAdapter(new MovieClickCallback(searchFragment));
            case 2:
                // The cast callback is a function reference bound to this fragment's onCastClick.
                return new CastAdapter(new CastClickReference(1, searchFragment, SearchFragment.class, "onCastClick", "onCastClick(Lcom/lanvibex/android/domain/model/Cast;)V", 0, 11));
            default:
                // Any type other than 0, 1 or 2, such as 3 or -1, yields a TopicAdapter.
                return new TopicAdapter(new TopicClickReference(searchFragment));
        }
    }
}
