package app.binding;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class DpadPairBindingBase extends U.e_2 {
  public final DpadRecyclerView leftList;

  public final DpadRecyclerView rightList;

  /**
   * Both lists share a type, so swapped arguments compile; keep left before right.
   */
  public DpadPairBindingBase(View view, DpadRecyclerView leftList,
      DpadRecyclerView rightList) {
    super(0, view, null);
    this.leftList = leftList;
    this.rightList = rightList;
  }
}
