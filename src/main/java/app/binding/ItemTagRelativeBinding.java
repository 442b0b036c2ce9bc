/*
 * Binds a RelativeLayout item whose root doubles as the container field, passing it to
 * ItemTagBindingBase along with a ShapeableImageView, a RoItemTag and a TextView. The constructor
 * maps four slots, clears the root tag through container, registers the binding on the root and
 * marks it dirty before requesting a rebind that only zeroes the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemTagRelativeBinding extends ItemTagBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362227, 1);
    sViewsWithIds.put(2131362457, 2);
    sViewsWithIds.put(2131362615, 3);
  }

  public ItemTagRelativeBinding(View root) {
    this(root, mapBindings(root, 4, sViewsWithIds));
  }
  private ItemTagRelativeBinding(View root, Object[] bindings) {
    super(root, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[0]
      , (com.lanvibex.android.tv.view.ro.RoItemTag) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // container is slot 0, the root, so this clears the root's tag just as the other bindings do
    // through bindings[0].
    this.container.setTag(null);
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
