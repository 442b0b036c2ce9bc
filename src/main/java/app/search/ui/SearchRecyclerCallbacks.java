package app.search.ui;

import app.binding.MainScreenBinding2;

import android.view.View;

import com.lanvibex.android.tv.screen.search.SearchFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import focus.DpadFocusHelper;
import recycler.DpadRecyclerListener;

/**
 * mode picks the paging behavior on selection; attach and detach handling is the same for every
 * mode.
 */
public final class SearchRecyclerCallbacks implements DpadRecyclerListener {
    public final int mode;
    public final SearchFragment fragment;

    public SearchRecyclerCallbacks(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChildAttached(DpadRecyclerView parent, M1.q0_2 child) {
        switch (this.mode) {
            case 0:
                DpadFocusHelper.bindFocus(parent, child);
                break;
            default:
                DpadFocusHelper.bindFocus(parent, child);
        }
    }

    @Override
    public final void onChildSelected(DpadRecyclerView parent, M1.q0_2 child, int position, int orientation) {
        switch (this.mode) {
            case 0: {
                // Only load more when the selected item actually holds focus
                if (child != null) {
                    View itemView = child.a;
                    if (itemView != null && itemView.isFocused()) {
                        SearchFragment fragment = this.fragment;
                        SearchViewModel viewModel = fragment.getState();
                        CharSequence text = ((MainScreenBinding2) fragment.getBinding()).textThree.getText();
                        String query = text != null ? text.toString() : null;
                        // A null field text becomes "", so the keyword is never null.
                        String keyword = w8.h_2.M0(query == null ? "" : query).toString();
                        // Mode 0 requests SortedPageLoad and other modes PageLoad, both keyed by
                        // the selected position and the current field text.
                        viewModel.launchJob(false, new SortedPageLoad(viewModel, position, keyword, null));
                    }
                }
                break;
            }
            default: {
                SearchFragment fragment = this.fragment;
                SearchViewModel viewModel = fragment.getState();
                CharSequence text = ((MainScreenBinding2) fragment.getBinding()).textThree.getText();
                String query = text != null ? text.toString() : null;
                String keyword = w8.h_2.M0(query == null ? "" : query).toString();
                viewModel.launchJob(false, new PageLoad(viewModel, position, keyword, null));
            }
        }
    }

    @Override
    public final void onChildDetached(DpadRecyclerView parent, M1.q0_2 child, int position, int orientation) {
        switch (this.mode) {
            case 0:
                DpadFocusHelper.clearFocus(parent);
                break;
            default:
                DpadFocusHelper.clearFocus(parent);
        }
    }
}
