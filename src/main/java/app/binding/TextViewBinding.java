/*
 * Binds a layout given as an array of root views. With no id table, mapBindings fills two slots
 * from the tags on the views, keeping slot 1 as the RoTextView and slot 0 as dividerView.
 * dirtyFlags, set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoTextView;

import androidx.databinding.ViewDataBinding;

public final class TextViewBinding extends ViewDataBinding {
  public static final int SENTINEL = 0;
  
  public final View dividerView;
  
  public final RoTextView textView;
  
  public long dirtyFlags;
  
  public TextViewBinding(View[] paramArrayOfView) {
    this(paramArrayOfView, mapBindings(paramArrayOfView, 2, null));
  }
  
  // Receives the mapped views so they can be assigned after the superclass constructor.
  private TextViewBinding(View[] paramArrayOfView, Object[] bindings) {
    // The first root view becomes the binding root, so an empty array throws
    // ArrayIndexOutOfBoundsException here.
    super(null, paramArrayOfView[0], 0);
    RoTextView roTextView = (RoTextView)bindings[1];
    this.textView = roTextView;
    View view = (View)bindings[0];
    this.dividerView = view;
    this.dirtyFlags = -1L;
    roTextView.setTag(null);
    // Both kept views have their mapping tags cleared; setRootTag then stores this binding on each
    // root view.
    view.setTag(null);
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
