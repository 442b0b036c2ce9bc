/*
 * Binds a layout holding one D-pad list inside a FrameLayout root. A two-slot array comes from
 * viewIdIndex: slot 1 becomes ListBaseBinding's listView and slot 0 is the root. dirtyFlags is set
 * to 1 at construction and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class ListFrameBinding extends ListBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362441, 1);

        return index;
    }

    public ListFrameBinding(View view) {
        // Two slots: the root and the single id in viewIdIndex.
        this(view, mapBindings(view, 2, viewIdIndex));
    }

    private ListFrameBinding(View view, Object[] objs) {
        super(view, ((DpadRecyclerView) (objs[1])));

        ((FrameLayout) objs[0]).setTag(null);
        // Links this binding to the root view so it can be found from that view.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = initViewIdIndex();
    }
}
