/*
 * Binds a ConstraintLayout screen of eight child views: one RoButton, four DpadRecyclerView lists,
 * a FrameLayout, a plain View and a RoLabelTextView. They are passed to PlayerSettingsBinding in
 * that constructor's argument order. mapBindings fills a nine-slot array in which slot 0 is the
 * root and slots 1 to 8 come from sViewsWithIds. No expressions are bound, so a rebind only resets
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoLabelTextView;

public final class DetailScreenBinding extends PlayerSettingsBinding  {

  /**
   * Maps each view id to its slot in the bindings array. The eight entries use slots 1 to 8, so
   * the count passed to mapBindings must stay one above the highest slot.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362261, 1);
    sViewsWithIds.put(2131361951, 2);
    sViewsWithIds.put(2131362040, 3);
    sViewsWithIds.put(2131362039, 4);
    sViewsWithIds.put(2131362491, 5);
    sViewsWithIds.put(2131362038, 6);
    sViewsWithIds.put(2131362274, 7);
    sViewsWithIds.put(2131362448, 8);
  }

  public DetailScreenBinding(View root) {
    this(root, mapBindings(root, 9, sViewsWithIds));
  }
  private DetailScreenBinding(View root, Object[] bindings) {
    super(root, (com.lanvibex.android.tv.view.ro.RoButton) bindings[2]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[6]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[4]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[3]
      , (android.widget.FrameLayout) bindings[7]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[8]
      , (android.view.View) bindings[5]
      , (RoLabelTextView) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
