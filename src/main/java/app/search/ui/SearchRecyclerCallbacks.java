/*
 * A selection listener for a D-pad recycler view that requests search results for the selected
 * position. The mode fixed at construction picks the loader: with 0, sortedPageLoad runs only when
 * the selected item view has focus, and any other value runs pageLoad on every selection. Both
 * paths read and trim the query from textThree and start the load through the view model's
 * launchJob with false as the first argument.
 */
package app.search.ui;

import app.search.SearchViewModel;
import kotlin.text.StringsKt;

import app.binding.FragmentSearchBinding;

import android.view.View;

import com.lanvibex.android.tv.screen.search.SearchFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import com.zenbelia.dpadrecyclerview.OnViewHolderSelectedListener;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchRecyclerCallbacks implements OnViewHolderSelectedListener {
    /**
     * Mode 0 selects the focus-checked sorted loader; every other value selects the unconditional
     * loader.
     */
    public final int mode;
    public final SearchFragment fragment;

    public SearchRecyclerCallbacks(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onViewHolderSelected(DpadRecyclerView parent, RecyclerView.ViewHolder child, int position, int orientation) {
        switch (this.mode) {
            case 0: {
                // Only load more when the selected item actually holds focus
                if (child != null) {
                    View itemView = child.itemView;
                    // A null itemView or an unfocused view skips the load entirely, so such
                    // selections request nothing.
                    if (itemView != null && itemView.isFocused()) {
                        SearchFragment fragment = this.fragment;
                        SearchViewModel viewModel = fragment.getState();
                        CharSequence text = ((FragmentSearchBinding) fragment.getBinding()).textThree.getText();
                        String query = text != null ? text.toString() : null;
                        // A null text becomes "" before trimming, so keyword is never null; for
                        // example " star " becomes "star". The lambda captures position and
                        // keyword at selection time.
                        String keyword = StringsKt.trim((CharSequence) query == null ? "" : query).toString();
                        viewModel.launchJob(false, (scope, continuation) -> SortedPageLoadKt.sortedPageLoad(viewModel, position, keyword, continuation));
                    }
                }
                break;
            }
            default: {
                SearchFragment fragment = this.fragment;
                SearchViewModel viewModel = fragment.getState();
                CharSequence text = ((FragmentSearchBinding) fragment.getBinding()).textThree.getText();
                String query = text != null ? text.toString() : null;
                String keyword = StringsKt.trim((CharSequence) query == null ? "" : query).toString();
                // Unlike mode 0, this path checks neither the holder for null nor focus.
                viewModel.launchJob(false, (scope, continuation) -> PageLoadKt.pageLoad(viewModel, position, keyword, continuation));
            }
        }
    }
}
