/*
 * Wraps a LinearLayout of four RoButton views in a data-binding object. mapBindings collects the
 * root and the views listed in VIEW_IDS into an array, and the private constructor passes four of
 * them to ButtonGroupBinding. dirtyFlags is set to 1 at construction and zeroed by
 * executeBindings(), both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvibex.android.tv.view.ro.RoButton;

public final class ButtonBarBinding extends ButtonGroupBinding {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131361918, 1);
    VIEW_IDS.put(2131361926, 2);
    VIEW_IDS.put(2131361900, 3);
    VIEW_IDS.put(2131361928, 4);
  }
  
  public ButtonBarBinding(View paramView) {
    this(paramView, mapBindings(paramView, 5, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private ButtonBarBinding(View paramView, Object[] bindings) {
    // Slot order differs from field order: slot 3 becomes firstButton, slot 1 secondButton, slot 2
    // thirdButton and slot 4 fourthButton.
    super(paramView, (RoButton)bindings[3], (RoButton)bindings[1], (RoButton)bindings[2], (RoButton)bindings[4]);
    this.dirtyFlags = -1L;
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    linearLayout.setTag(null);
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
