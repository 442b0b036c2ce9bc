/*
 * Binds a FrameLayout root that serves as the frame field of FrameContentBindingBase, together
 * with a separator View from slot 2 and a TextView from slot 1 that is only type-checked. After
 * clearing the root's tag through frame and attaching the binding with setRootTag, the constructor
 * sets dirty flag 0x1. It then requests a rebind, which executeBindings ends by zeroing the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TitleFrameBinding extends FrameContentBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362670, 1);
    sViewsWithIds.put(2131362737, 2);
  }

  public TitleFrameBinding(View root) {
    this(root, mapBindings(root, 3, sViewsWithIds));
  }
  private TitleFrameBinding(View root, Object[] bindings) {
    super(root, (android.widget.FrameLayout) bindings[0]
      , (android.view.View) bindings[2]
      );
    // checks the type of a view that has no field
    TextView textView = (TextView) bindings[1];
    // frame is slot 0, the root itself, so this clears the root's tag before setRootTag stores the
    // binding there.
    this.frame.setTag(null);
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
