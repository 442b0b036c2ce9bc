/*
 * Stores a DpadRecyclerView and a plain View from a subclass as final public fields; the
 * constructor takes the list before the view.
 */
package app.binding;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public static final int SENTINEL = 0;
  
  public final View overlayView;
  
  public final DpadRecyclerView recyclerView;
  
  public RecyclerViewBinding(View paramView, DpadRecyclerView paramDpadRecyclerView, View paramView1) {
    super(null, paramView, 0);
    this.recyclerView = paramDpadRecyclerView;
    this.overlayView = paramView1;
  }
}
