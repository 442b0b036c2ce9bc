/*
 * Wraps a ConstraintLayout card. mapBindings fills five slots through VIEW_IDS, and the private
 * constructor passes a button, an image and a text view to ButtonImageTextBinding. A fourth mapped
 * view is cast only to confirm its type. dirtyFlags is set to 1 at construction and zeroed by
 * executeBindings(), both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;

public final class ConstraintCardBinding extends ButtonImageTextBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS.put(2131362230, 1);
    VIEW_IDS.put(2131362648, 2);
    VIEW_IDS.put(2131362628, 3);
    VIEW_IDS.put(2131361909, 4);
  }
  
  public ConstraintCardBinding(View paramView) {
    this(paramView, mapBindings(paramView, 5, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private ConstraintCardBinding(View paramView, Object[] bindings) {
    // Slot 4 becomes actionButton, slot 1 iconView and slot 2 labelText.
    super(paramView, (RoButton)bindings[4], (ImageView)bindings[1], (TextView)bindings[2]);
    // Type check only; the text view is not kept.
    TextView textView = (TextView)bindings[3];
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
