/*
 * Wraps a LinearLayout with two RoButton views directly in ViewDataBinding. mapBindings fills
 * three slots from VIEW_IDS, and the buttons at slots 1 and 2 are cast but not stored, so no
 * button fields are exposed. dirtyFlags, set and cleared under the instance lock, marks a pending
 * rebind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvibex.android.tv.view.ro.RoButton;

public final class TwoButtonBinding extends ViewDataBinding {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362464, 1);
    VIEW_IDS.put(2131362463, 2);
  }
  
  public TwoButtonBinding(View paramView) {
    this(paramView, mapBindings(paramView, 3, VIEW_IDS));
  }
  
  // Receives the mapped views before the superclass constructor runs.
  private TwoButtonBinding(View paramView, Object[] bindings) {
    super(null, paramView, 0);
    // Type checks only; the buttons are not kept.
    RoButton roButton = (RoButton)bindings[2];
    RoButton roButton1 = (RoButton)bindings[1];
    LinearLayout linearLayout = (LinearLayout)bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
    // view.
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
