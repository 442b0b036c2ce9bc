/*
 * Wraps a ConstraintLayout panel for IconButtonBinding. mapBindings fills six slots from VIEW_IDS,
 * and three of them become the button, icon and label fields. Two text views are cast without
 * being kept, so a layout with another view type there fails construction with ClassCastException.
 * dirtyFlags, set and cleared under the instance lock, tracks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;

public final class ConstraintInfoBinding extends IconButtonBinding {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    // This extra id at slot 2 shifts later ids by one compared with ConstraintCardBinding: the id
    // that is slot 2 there is slot 3 here.
    VIEW_IDS.put(2131362230, 1);
    VIEW_IDS.put(2131362614, 2);
    VIEW_IDS.put(2131362648, 3);
    VIEW_IDS.put(2131362628, 4);
    VIEW_IDS.put(2131361909, 5);
  }
  
  public ConstraintInfoBinding(View paramView) {
    this(paramView, mapBindings(paramView, 6, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private ConstraintInfoBinding(View paramView, Object[] bindings) {
    // Slot 5 becomes actionButton, slot 1 iconView and slot 3 labelText.
    super(paramView, (RoButton)bindings[5], (ImageView)bindings[1], (TextView)bindings[3]);
    // Type checks only; these text views are not kept.
    TextView textView = (TextView)bindings[2];
    TextView textView1 = (TextView)bindings[4];
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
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
