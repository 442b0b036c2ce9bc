/*
 * Binds a filter bar with two tabs and two D-pad lists. The constructor fills a five-slot array
 * from viewIdIndex and passes slots 4, 3, 2 and 1 to FilterListBaseBinding, so leftList,
 * rightList, leftTab and rightTab come from those slots in that order. Slot 0 is the root
 * ConstraintLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoFilterTab;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class FilterBarBinding extends FilterListBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362490, 1);
        index.put(2131362489, 2);
        index.put(2131362444, 3);
        // For example, id 2131362435 fills slot 4, which becomes leftList.
        index.put(2131362435, 4);

        return index;
    }

    public FilterBarBinding(View view) {
        this(view, mapBindings(view, 5, viewIdIndex));
    }

    private FilterBarBinding(View view, Object[] objs) {
        super(view, ((DpadRecyclerView) (objs[4])), ((DpadRecyclerView) (objs[3])), ((RoFilterTab) (objs[2])), ((RoFilterTab) (objs[1])));

        ((ConstraintLayout) objs[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; the tabs and lists are left as they are.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = initViewIdIndex();
    }
}
