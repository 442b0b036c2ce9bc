/*
 * Wraps a FrameLayout card. mapBindings fills five slots from VIEW_IDS, and a RoButton, a
 * ShapeableImageView and one text view go to ShapedImageButtonBinding. A second text view is only
 * cast. dirtyFlags, set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoButton;

public final class ShapedCardBinding extends ShapedImageButtonBinding {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362237, 1);
    VIEW_IDS.put(2131362648, 2);
    VIEW_IDS.put(2131362606, 3);
    VIEW_IDS.put(2131361956, 4);
  }
  
  public ShapedCardBinding(View paramView) {
    this(paramView, mapBindings(paramView, 5, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private ShapedCardBinding(View paramView, Object[] bindings) {
    // Slot 4 becomes actionButton, slot 1 posterImage and slot 2 titleText, so the button is
    // passed first even though it is mapped last.
    super(paramView, (RoButton)bindings[4], (ShapeableImageView)bindings[1], (TextView)bindings[2]);
    // Type check only; the text view is not kept.
    TextView textView = (TextView)bindings[3];
    FrameLayout frameLayout = (FrameLayout)bindings[0];
    // Clears the root's plain tag; setRootTag then stores this binding on it.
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
