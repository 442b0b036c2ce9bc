/*
 * Binds a FrameLayout item holding a ShapeableImageView, two TextViews, a RoGradientTextView, a
 * container View and a RoItemTag, and hands all but the tag to ShapeImageItemBindingBase.
 * mapBindings fills seven slots, with slot 0 the root and slots 1 to 6 from sViewsWithIds. After
 * tagging the root and marking the binding dirty, requestRebind leads to executeBindings, which
 * only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvibex.android.tv.view.ro.RoItemTag;

public final class ItemGradientTagBinding extends ShapeImageItemBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362229, 1);
    sViewsWithIds.put(2131362457, 2);
    sViewsWithIds.put(2131362721, 3);
    sViewsWithIds.put(2131362625, 4);
    sViewsWithIds.put(2131362615, 5);
    sViewsWithIds.put(2131362616, 6);
  }

  public ItemGradientTagBinding(View root) {
    this(root, mapBindings(root, 7, sViewsWithIds));
  }
  private ItemGradientTagBinding(View root, Object[] bindings) {
    // Slot 5 is passed as title and slot 6 as subtitle, following the base constructor's order of
    // image, title, subtitle, gradientText, container.
    super(root, (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (com.lanvibex.android.tv.view.ro.RoGradientTextView) bindings[4]
      , (android.view.View) bindings[3]
      );
    // checks the type of a view that has no field
    RoItemTag itemTag = (RoItemTag) bindings[2];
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
