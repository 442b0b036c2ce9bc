/*
 * Binds a FrameLayout root holding a DpadRecyclerView, a View and a TextView, and hands them to
 * DpadViewBindingBase as recyclerView, divider and label. The constructor maps the views, clears
 * the root's tag, registers the binding on the root and marks it dirty. The requested rebind runs
 * executeBindings, which only zeroes mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public final class DpadGroupBinding extends DpadViewBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362670, 1);
    sViewsWithIds.put(2131362450, 2);
    sViewsWithIds.put(2131362491, 3);
  }

  public DpadGroupBinding(View root) {
    this(root, mapBindings(root, 4, sViewsWithIds));
  }
  private DpadGroupBinding(View root, Object[] bindings) {
    // Slots 2, 3 and 1 go to recyclerView, divider and label, in that order.
    super(root, (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[2]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    ((FrameLayout) bindings[0]).setTag(null);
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
