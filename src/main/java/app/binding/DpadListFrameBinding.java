/*
 * Binds a FrameLayout root holding a DpadRecyclerView, exposed through DpadListBindingBase, and a
 * TextView that gets no field. The constructor maps three slots, clears the root tag, stores the
 * binding on the root with setRootTag and sets the dirty flag to 0x1 before requestRebind.
 * executeBindings then resets the flag to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class DpadListFrameBinding extends DpadListBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362258, 1);
    sViewsWithIds.put(2131362037, 2);
  }

  public DpadListFrameBinding(View root) {
    this(root, mapBindings(root, 3, sViewsWithIds));
  }
  private DpadListFrameBinding(View root, Object[] bindings) {
    // Only slot 2 becomes a field; slot 1 is just cast below.
    super(root, (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[2]
      );
    // checks the type of a view that has no field
    TextView textView = (TextView) bindings[1];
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
