package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.view.ro.RoConstraintLayout;

public final class ConstraintDpadPairBinding extends DpadPairBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The count 3 passed to L is the largest value plus one.
    sViewsWithIds.put(2131362445, 1);
    sViewsWithIds.put(2131362444, 2);
  }

  public ConstraintDpadPairBinding(View root) {
    this(root, U.e_2.L(root, 3, sViewsWithIds));
  }
  private ConstraintDpadPairBinding(View root, Object[] bindings) {
    // Slot 2 becomes leftList and slot 1 rightList; both are DpadRecyclerView, so a swap still
    // compiles.
    super(root, (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[2]
      , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[1]
      );
    ((RoConstraintLayout) bindings[0]).setTag(null);
    P(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    N();
  }

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean J() {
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
