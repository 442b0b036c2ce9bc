/*
 * Holds the views of a two-list settings screen: two RoSelectionSettings, left and right
 * DpadRecyclerView lists and a title TextView. Subclasses pass them in after mapping their layout.
 * The constructor order (first settings, second settings, left list, right list, title) differs
 * from the field order, so callers must follow the parameter list.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.lanvibex.android.tv.view.ro.RoSelectionSettings;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class SelectionSettingsBindingBase extends ViewDataBinding {
  public final RoSelectionSettings firstSettings;

  public final DpadRecyclerView leftList;

  public final DpadRecyclerView rightList;

  public final RoSelectionSettings secondSettings;

  public final TextView title;

  public SelectionSettingsBindingBase(View view,
      RoSelectionSettings firstSettings, RoSelectionSettings secondSettings,
      DpadRecyclerView leftList, DpadRecyclerView rightList, TextView title) {
    super(null, view, 0);
    this.firstSettings = firstSettings;
    this.secondSettings = secondSettings;
    this.leftList = leftList;
    this.rightList = rightList;
    this.title = title;
  }
}
