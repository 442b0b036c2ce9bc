/*
 * Implemented by FocusSearchHandler, which returns null when no view qualifies.
 */
package app.focus;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public interface FocusFinder {

    View findNextFocus(DpadRecyclerView recyclerView, View focused, int key, int keyEvent);
}
