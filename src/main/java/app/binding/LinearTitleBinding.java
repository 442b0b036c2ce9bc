/*
 * Binds a LinearLayout root with a DpadRecyclerView and a TextView without keeping fields for
 * them, so only the root is reachable through the binding. Both children are type-checked by cast,
 * and the root's tag is cleared and replaced by setRootTag. The dirty flag is set to 0x1 for
 * requestRebind, and executeBindings answers by zeroing it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class LinearTitleBinding extends ViewDataBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362670, 1);
    sViewsWithIds.put(2131362450, 2);
  }

  public LinearTitleBinding(View root) {
    this(root, mapBindings(root, 3, sViewsWithIds));
  }
  private LinearTitleBinding(View root, Object[] bindings) {
    super(null, root, 0);
    // checks the types of views that have no field
    DpadRecyclerView recyclerView = (DpadRecyclerView) bindings[2];
    TextView textView = (TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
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
