/*
 * Wraps a FrameLayout around one DpadRecyclerView directly in ViewDataBinding. mapBindings fills
 * two slots from VIEW_IDS, and the list at slot 1 is cast but not stored, so the binding exposes
 * no view fields. dirtyFlags, set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class RecyclerBinding extends ViewDataBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  /**
   * Starts at -1 with every bit set; the constructor sets it to 1, and only executeBindings()
   * brings it to zero.
   */
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS.put(2131362042, 1);
  }
  
  public RecyclerBinding(View paramView) {
    this(paramView, mapBindings(paramView, 2, VIEW_IDS));
  }
  
  // Receives the mapped views before the superclass constructor runs.
  private RecyclerBinding(View paramView, Object[] bindings) {
    super(null, paramView, 0);
    // Type check only; the recycler view is not kept.
    DpadRecyclerView dpadRecyclerView = (DpadRecyclerView)bindings[1];
    FrameLayout frameLayout = (FrameLayout)bindings[0];
    frameLayout.setTag(null);
    setRootTag(paramView);
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
}
