/*
 * Wraps a FrameLayout holding a TextView and five further views. mapBindings fills seven slots
 * from VIEW_IDS, slots 2 to 6 go to FiveViewBinding, and the text view at slot 1 is cast but not
 * kept. dirtyFlags, set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class GridFrameBinding extends FiveViewBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS.put(2131362560, 1);
    VIEW_IDS.put(2131362217, 2);
    VIEW_IDS.put(2131362218, 3);
    VIEW_IDS.put(2131362219, 4);
    VIEW_IDS.put(2131362220, 5);
    VIEW_IDS.put(2131362221, 6);
  }
  
  public GridFrameBinding(View paramView) {
    this(paramView, mapBindings(paramView, 7, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private GridFrameBinding(View paramView, Object[] bindings) {
    // Slots pass in order, so the id mapped to slot 4 ends up in viewThree and slot 6 in viewFive.
    super(paramView, (View)bindings[2], (View)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6]);
    // Type check only; the text view is not kept.
    TextView textView = (TextView)bindings[1];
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
