/*
 * Holds a DpadRecyclerView, a divider View and a label TextView for subclasses to fill from their
 * mapped views. The constructor takes them in list, divider, label order, which differs from the
 * field order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class DpadViewBindingBase extends ViewDataBinding {
  public static final int NONE;

  public final View divider;

  public final TextView label;

  public final DpadRecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public DpadViewBindingBase(View view,
      DpadRecyclerView recyclerView, View divider, TextView label) {
    super(null, view, 0);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.label = label;
  }
}
