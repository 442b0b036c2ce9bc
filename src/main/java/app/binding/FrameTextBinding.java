/*
 * Wraps a FrameLayout around one TextView. mapBindings fills two slots, the root at slot 0 and the
 * text view at slot 1, and the text view is passed to TextBindingBase. dirtyFlags is 1 after
 * construction, so hasPendingBindings() is true until executeBindings() sets it to zero, both
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FrameTextBinding extends TextBindingBase {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362598, 1);
  }
  
  public FrameTextBinding(View paramView) {
    this(paramView, mapBindings(paramView, 2, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private FrameTextBinding(View paramView, Object[] bindings) {
    super(paramView, (TextView)bindings[1]);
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
