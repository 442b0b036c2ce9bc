/*
 * Wraps a RoFrameLayout holding a RoButton, three DpadRecyclerView lists and one more view.
 * mapBindings fills six slots from VIEW_IDS, and the private constructor passes five of them to
 * MultiRecyclerBinding. dirtyFlags, set and cleared under the instance lock, marks a pending
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoFrameLayout;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class RecyclerPanelBinding extends MultiRecyclerBinding {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131361951, 1);
    VIEW_IDS.put(2131362040, 2);
    VIEW_IDS.put(2131362039, 3);
    VIEW_IDS.put(2131362491, 4);
    VIEW_IDS.put(2131362038, 5);
  }
  
  public RecyclerPanelBinding(View paramView) {
    this(paramView, mapBindings(paramView, 6, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private RecyclerPanelBinding(View paramView, Object[] bindings) {
    // Lists go in reverse slot order: slot 5 becomes recyclerOne, slot 3 recyclerTwo and slot 2
    // recyclerThree, while slot 1 is the button and slot 4 the plain view.
    super(paramView, (RoButton)bindings[1], (DpadRecyclerView)bindings[5], (DpadRecyclerView)bindings[3], (DpadRecyclerView)bindings[2], (View)bindings[4]);
    RoFrameLayout roFrameLayout = (RoFrameLayout)bindings[0];
    roFrameLayout.setTag(null);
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
