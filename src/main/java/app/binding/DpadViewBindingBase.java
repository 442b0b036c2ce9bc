package app.binding;

import android.view.View;
import android.widget.TextView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class DpadViewBindingBase extends U.e_2 {
  /**
   * Assigned in a static block, so not a compile-time constant.
   */
  public static final int NONE;

  public final View divider;

  public final TextView label;

  public final DpadRecyclerView recyclerView;

  static {
    NONE = 0;
  }

  /**
   * Parameter order differs from field order; match it, not the fields.
   */
  public DpadViewBindingBase(View view,
      DpadRecyclerView recyclerView, View divider, TextView label) {
    super(0, view, null);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.label = label;
  }
}
