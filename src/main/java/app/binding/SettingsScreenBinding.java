/*
 * Binds a ConstraintLayout settings screen in which two RoSelectionSettings, two DpadRecyclerView
 * lists and a title TextView go to SelectionSettingsBindingBase, while a RoLabelTextView and a
 * second TextView are only type-checked. mapBindings fills eight slots, slot 0 being the root and
 * slots 1 to 7 coming from sViewsWithIds. The constructor tags the root, sets dirty flag 0x1 and
 * requests a rebind, which executeBindings completes by zeroing the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoLabelTextView;

public final class SettingsScreenBinding extends SelectionSettingsBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362260, 1);
    sViewsWithIds.put(2131361934, 2);
    sViewsWithIds.put(2131361935, 3);
    sViewsWithIds.put(2131362652, 4);
    sViewsWithIds.put(2131362655, 5);
    sViewsWithIds.put(2131362446, 6);
    sViewsWithIds.put(2131362449, 7);
  }

  public SettingsScreenBinding(View root) {
    this(root, mapBindings(root, 8, sViewsWithIds));
  }
  private SettingsScreenBinding(View root, Object[] bindings) {
    // Slot 6 becomes leftList and slot 7 rightList. The title comes from slot 5, not slot 4.
    super(root, (com.lanvibex.android.tv.view.ro.RoSelectionSettings) bindings[2]
      , (com.lanvibex.android.tv.view.ro.RoSelectionSettings) bindings[3]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[6]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    // checks the types of views that have no field
    RoLabelTextView labelView = (RoLabelTextView) bindings[1];
    TextView textView = (TextView) bindings[4];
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
