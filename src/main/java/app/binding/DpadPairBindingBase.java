/*
 * Holds two DpadRecyclerView lists as left and right fields for subclasses, which decide which
 * mapped view becomes which side.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class DpadPairBindingBase extends ViewDataBinding {
  public final DpadRecyclerView leftList;

  public final DpadRecyclerView rightList;

  public DpadPairBindingBase(View view, DpadRecyclerView leftList,
      DpadRecyclerView rightList) {
    super(null, view, 0);
    this.leftList = leftList;
    this.rightList = rightList;
  }
}
