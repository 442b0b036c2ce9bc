/*
 * Binds a layout whose root is a RoConstraintLayout holding two RoButton views and a
 * RoLabelTextView, and hands the buttons to TwoButtonBindingBase. The constructor maps the views,
 * tags the root and requests a rebind. executeBindings only clears the dirty flag, so
 * hasPendingBindings reports true from construction until that first rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.view.ro.RoConstraintLayout;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

public final class ButtonPairBinding extends TwoButtonBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362259, 1);
    sViewsWithIds.put(2131361911, 2);
    sViewsWithIds.put(2131361907, 3);
  }

  public ButtonPairBinding(View root) {
    this(root, mapBindings(root, 4, sViewsWithIds));
  }
  private ButtonPairBinding(View root, Object[] bindings) {
    // Slot 3 becomes the primary button and slot 2 the secondary one. A view of another type in
    // either slot throws ClassCastException here.
    super(root, (com.lanvibex.android.tv.view.ro.RoButton) bindings[3]
      , (com.lanvibex.android.tv.view.ro.RoButton) bindings[2]
      );
    // checks the type of a view that has no field
    RoLabelTextView labelView = (RoLabelTextView) bindings[1];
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
