/*
 * Wraps a FrameLayout holding a text view, a DpadRecyclerView and one more view. mapBindings fills
 * four slots from VIEW_IDS, the list and the last view go to RecyclerViewBinding, and the text
 * view is only cast. dirtyFlags, set and cleared under the instance lock, marks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class ItemListCastMovieDetailBinding extends RecyclerViewBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  public long dirtyFlags = -1L;
  
  static {
    VIEW_IDS.put(2131362560, 1);
    VIEW_IDS.put(2131362435, 2);
    VIEW_IDS.put(2131362491, 3);
  }
  
  public ItemListCastMovieDetailBinding(View paramView) {
    this(paramView, mapBindings(paramView, 4, VIEW_IDS));
  }
  
  // Receives the mapped views so they can be handed to the superclass constructor.
  private ItemListCastMovieDetailBinding(View paramView, Object[] bindings) {
    // Slot 2 becomes recyclerView and slot 3 overlayView; a view at slot 2 that is not a
    // DpadRecyclerView throws ClassCastException here.
    super(paramView, (DpadRecyclerView)bindings[2], (View)bindings[3]);
    // Type check only; the text view is not kept.
    TextView textView = (TextView)bindings[1];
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
