/*
 * Binds a RoConstraintLayout root with two DpadRecyclerView lists and passes them to
 * DpadPairBindingBase. The constructor maps the views through sViewsWithIds, clears the root tag,
 * stores the binding on the root and sets dirty flag 0x1 before requesting a rebind.
 * executeBindings answers that rebind by zeroing the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.view.ro.RoConstraintLayout;

public final class ConstraintDpadPairBinding extends DpadPairBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362445, 1);
    sViewsWithIds.put(2131362444, 2);
  }

  public ConstraintDpadPairBinding(View root) {
    this(root, mapBindings(root, 3, sViewsWithIds));
  }
  private ConstraintDpadPairBinding(View root, Object[] bindings) {
    // Slot 2 is passed as leftList and slot 1 as rightList, the reverse of their slot order.
    super(root, (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[2]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[1]
      );
    ((RoConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
