/*
 * Binds a layout rooted in a RoFrameLayout whose nine inner views are all handed to the
 * LoadingBinding superclass as plain Views. The views are mapped into a ten-slot array. The layout
 * has no expressions, so the only state the binding adds is dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.view.ro.RoFrameLayout;

import androidx.databinding.ViewDataBinding;

public final class ItemListEpisodePlaceHolderBinding extends LoadingBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(2131361951, 1);
        VIEW_INDEXES.put(2131362417, 2);
        VIEW_INDEXES.put(2131362418, 3);
        // Ids 2131362249 to 2131362254 take slots 4 to 9. The constructor passes those six right
        // after views[1], and slots 2 and 3 go last.
        VIEW_INDEXES.put(2131362249, 4);
        VIEW_INDEXES.put(2131362250, 5);
        VIEW_INDEXES.put(2131362251, 6);
        VIEW_INDEXES.put(2131362252, 7);
        VIEW_INDEXES.put(2131362253, 8);
        VIEW_INDEXES.put(2131362254, 9);
    }

    public long dirtyFlags = -1L;

    public ItemListEpisodePlaceHolderBinding(View rootView) {
        this(rootView, mapBindings(rootView, 10, VIEW_INDEXES));
    }

    private ItemListEpisodePlaceHolderBinding(View rootView, Object[] views) {
        super(rootView,
                (View) views[1],
                (View) views[4],
                (View) views[5],
                (View) views[6],
                (View) views[7],
                (View) views[8],
                (View) views[9],
                (View) views[2],
                (View) views[3]);
        ((RoFrameLayout) views[0]).setTag((Object)null);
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
