/*
 * Stores one RoButton, three DpadRecyclerView lists and one plain View chosen by a subclass as
 * final public fields. The root goes to ViewDataBinding with no binding component and no observed
 * fields, and the subclass decides which mapped slot fills each list.
 */
package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiRecyclerBinding extends ViewDataBinding {
  public static final int SENTINEL = 0;
  
  public final RoButton button;
  
  public final DpadRecyclerView recyclerOne;
  
  public final DpadRecyclerView recyclerThree;
  
  public final DpadRecyclerView recyclerTwo;
  
  public final View view;
  
  /**
   * The three list parameters fill recyclerOne, recyclerTwo and recyclerThree in that order.
   */
  public MultiRecyclerBinding(View paramView, RoButton paramRoButton, DpadRecyclerView paramDpadRecyclerView1, DpadRecyclerView paramDpadRecyclerView2, DpadRecyclerView paramDpadRecyclerView3, View paramView1) {
    super(null, paramView, 0);
    this.button = paramRoButton;
    this.recyclerOne = paramDpadRecyclerView1;
    this.recyclerTwo = paramDpadRecyclerView2;
    this.recyclerThree = paramDpadRecyclerView3;
    this.view = paramView1;
  }
}
