/*
 * Binds a layout rooted in a ConstraintLayout with a TextView, a DpadRecyclerView and a divider.
 * The list and divider go to RecyclerItemBinding, and the text view is cast only to check its
 * type. Construction marks dirtyFlags and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public final class RecyclerSectionBinding extends RecyclerItemBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(2131362560, 1);
        VIEW_INDEXES.put(2131362447, 2);
        VIEW_INDEXES.put(2131362491, 3);
    }

    public long dirtyFlags = -1L;

    public RecyclerSectionBinding(View rootView) {
        // Four slots: the root at 0 and the three ids of VIEW_INDEXES at 1 to 3. Here slot 2 holds
        // the list and slot 3 the divider.
        this(rootView, mapBindings(rootView, 4, VIEW_INDEXES));
    }

    private RecyclerSectionBinding(View rootView, Object[] views) {
        super(rootView,
                (DpadRecyclerView) views[2],
                (View) views[3]);
        // Type check for a view of the layout that this binding does not keep
        TextView title = (TextView) views[1];
        ((ConstraintLayout) views[0]).setTag((Object)null);
        setRootTag(rootView);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
