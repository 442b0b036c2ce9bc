/*
 * Binds two TextViews from a layout given as an array of root views. mapBindings fills two slots
 * from the tags on the views; slot 1 becomes firstText and slot 0 becomes secondText. dirtyFlags,
 * set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding extends ViewDataBinding {
  public static final int SENTINEL = 0;
  
  public final TextView firstText;
  
  public final TextView secondText;
  
  public long dirtyFlags;
  
  public TwoTextBinding(View[] paramArrayOfView) {
    this(paramArrayOfView, mapBindings(paramArrayOfView, 2, null));
  }
  
  // Receives the mapped views so they can be assigned after the superclass constructor.
  private TwoTextBinding(View[] paramArrayOfView, Object[] bindings) {
    // The first root view becomes the binding root, so an empty array fails here with
    // ArrayIndexOutOfBoundsException.
    super(null, paramArrayOfView[0], 0);
    TextView textView2 = (TextView)bindings[1];
    this.firstText = textView2;
    textView2 = (TextView)bindings[0];
    this.secondText = textView2;
    this.dirtyFlags = -1L;
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(paramArrayOfView);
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
