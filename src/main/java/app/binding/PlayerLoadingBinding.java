/*
 * Wraps a CoordinatorLayout holding a RoPlayerView, a FrameLayout and a CircularProgressIndicator.
 * mapBindings fills four slots from VIEW_IDS, the frame and player go to PlayerBindingBase, and
 * the indicator is only cast. dirtyFlags is 1 after construction and zero once executeBindings()
 * has run, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoPlayerView;

public final class PlayerLoadingBinding extends PlayerBindingBase {
  public static final SparseIntArray VIEW_IDS;
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131362420, 1);
    VIEW_IDS.put(2131362148, 2);
    VIEW_IDS.put(2131362077, 3);
  }
  
  public PlayerLoadingBinding(View paramView) {
    this(paramView, mapBindings(paramView, 4, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private PlayerLoadingBinding(View paramView, Object[] bindings) {
    // The superclass takes the frame first: slot 2 (FrameLayout) precedes slot 1 (RoPlayerView) in
    // this call.
    super(paramView, (FrameLayout)bindings[2], (RoPlayerView)bindings[1]);
    // Type check only; the indicator is not kept.
    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)bindings[3];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then stores this binding on the root
    // view.
    coordinatorLayout.setTag(null);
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
