/*
 * Base for bindings that expose a single DpadRecyclerView. Subclasses pass the list in after
 * mapping their layout's views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class DpadListBindingBase extends ViewDataBinding {
  public final DpadRecyclerView recyclerView;

  public DpadListBindingBase(View view, DpadRecyclerView recyclerView) {
    super(null, view, 0);
    this.recyclerView = recyclerView;
  }
}
