package app.binding;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Holds one list view, set once; subclasses pass the cast view.
 */
public abstract class DpadListBindingBase extends U.e_2 {
  public final DpadRecyclerView recyclerView;

  public DpadListBindingBase(View view, DpadRecyclerView recyclerView) {
    super(0, view, null);
    this.recyclerView = recyclerView;
  }
}
