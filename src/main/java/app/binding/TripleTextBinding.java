/*
 * Binds three TextViews from a layout given as an array of root views. mapBindings fills three
 * slots from the tags on the views, the slots become the three text fields, and each view's tag is
 * then cleared. dirtyFlags, set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TripleTextBinding extends ViewDataBinding {
  public static final int SENTINEL = 0;
  
  public final TextView firstText;
  
  public final TextView secondText;
  
  public final TextView thirdText;
  
  public long dirtyFlags;
  
  public TripleTextBinding(View[] paramArrayOfView) {
    this(paramArrayOfView, mapBindings(paramArrayOfView, 3, null));
  }
  
  // Receives the mapped views so they can be assigned after the superclass constructor.
  private TripleTextBinding(View[] paramArrayOfView, Object[] bindings) {
    super(null, paramArrayOfView[0], 0);
    TextView textView3 = (TextView)bindings[0];
    this.firstText = textView3;
    // textView3 is reused here, so secondText takes slot 2 and thirdText, below, takes slot 1;
    // slot 0 went to firstText.
    textView3 = (TextView)bindings[2];
    this.secondText = textView3;
    TextView textView1 = (TextView)bindings[1];
    this.thirdText = textView1;
    this.dirtyFlags = -1L;
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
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
