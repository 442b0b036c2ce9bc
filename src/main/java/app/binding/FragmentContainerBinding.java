/*
 * Binds a CoordinatorLayout root containing a FragmentContainerView and a FrameLayout; only the
 * FrameLayout is kept, as layoutLoading in FrameBindingBase. The constructor maps three slots
 * through sViewsWithIds, clears the root tag, attaches the binding to the root, sets the dirty
 * flag to 0x1 and calls requestRebind. executeBindings later resets the flag to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding extends FrameBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362294, 1);
    sViewsWithIds.put(2131362267, 2);
  }

  public FragmentContainerBinding(View root) {
    this(root, mapBindings(root, 3, sViewsWithIds));
  }
  private FragmentContainerBinding(View root, Object[] bindings) {
    // Slot 2 becomes layoutLoading. A view there that is not a FrameLayout throws
    // ClassCastException.
    super(root, (android.widget.FrameLayout) bindings[2]
      );
    // checks the type of a view that has no field
    FragmentContainerView containerView = (FragmentContainerView) bindings[1];
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
