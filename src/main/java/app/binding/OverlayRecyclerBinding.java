/*
 * Wraps a ConstraintLayout holding a DpadRecyclerView and a SelectionOverlayView directly in
 * ViewDataBinding, keeping no view fields. The two mapped children are only cast, so a layout with
 * other types at slot 1 or 2 fails construction with ClassCastException. dirtyFlags, set and
 * cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.dpad.SelectionOverlayView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class OverlayRecyclerBinding extends ViewDataBinding {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362042, 1);
    VIEW_IDS.put(2131362491, 2);
  }
  
  public OverlayRecyclerBinding(View paramView) {
    this(paramView, mapBindings(paramView, 3, VIEW_IDS));
  }
  
  // Receives the mapped views before the superclass constructor runs.
  private OverlayRecyclerBinding(View paramView, Object[] bindings) {
    super(null, paramView, 0);
    // -1 has every bit set; the locked block below replaces it with 1 before the constructor
    // returns.
    this.dirtyFlags = -1L;
    // Type checks only; these views are not kept.
    DpadRecyclerView dpadRecyclerView = (DpadRecyclerView)bindings[1];
    SelectionOverlayView selectionOverlayView = (SelectionOverlayView)bindings[2];
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
    // view.
    constraintLayout.setTag(null);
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
