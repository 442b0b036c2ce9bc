/*
 * Binds one titled row of the home screen: a looping d-pad list of cards plus a divider shown
 * while the row is selected. Subclasses supply the view binding and the inner adapter. The
 * constructor configures the d-pad list (half-width alignment, loop direction, fixed size) and
 * installs an adapter before any bind. bind then sets the label and replaces the adapter's items
 * only when the incoming row differs. The d-pad selection callbacks toggle the divider.
 */
package app.tv.home;

import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import android.view.View;
import android.widget.TextView;

import app.binding.DpadViewBindingBase;
import app.movie.model.Row;

import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import com.zenbelia.dpadrecyclerview.SubPositionAlignment;
import com.zenbelia.dpadrecyclerview.DpadLoopDirection;
import ui.home.rows.ItemListAdapter;
import com.zenbelia.dpadrecyclerview.DpadViewHolder;

import ui.dpad.DpadRecyclerConfigurer;
import ui.dpad.FadeAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of cards in a looping d-pad list; the decoration list is built once at construction and getSubPositionAlignments()
 * returns that same list.
 */
abstract public class ItemRowHolder extends RecyclerView.ViewHolder implements DpadViewHolder {
  public final DpadRecyclerView recyclerView;

  public final FadeAnimator adapter;

  public Row item;

  public final List<SubPositionAlignment> decorations;

  public final HomeFragment fragment;

  public final boolean loopable;

  public final boolean selectable;

  @Override
  public void onViewHolderSelected() {
    View selectionOverlayView = getBinding().divider;
    Intrinsics.checkNotNullExpressionValue(selectionOverlayView, "divider");
    // On selection the divider becomes VISIBLE (0) while selectable and GONE (8) otherwise;
    // deselection always hides it.
    selectionOverlayView.setVisibility(isSelectable() ? 0 : 8);
  }

  @Override
  public final List getSubPositionAlignments() {
    return decorations;
  }

  @Override
  public final void onViewHolderDeselected() {
    View view = getBinding().divider;
    Intrinsics.checkNotNullExpressionValue(view, "divider");
    view.setVisibility(8);
  }

  /**
   * Called from bind for selectable rows; the base version only checks the view for null, so the
   * divider keeps whatever visibility it already had.
   */
  public void onSelectionOverlayShown(View view) {
    Intrinsics.checkNotNullParameter(view, "<this>");
  }

  public final void bind(Row row) {
    Intrinsics.checkNotNullParameter(row, "item");
    item = row;
    getBinding().label.setText(row.getTitle());
    TextView textView = getBinding().label;
    Intrinsics.checkNotNullExpressionValue(textView, "label");
    // The label shows only for a non-blank title on a row past layout position 0; the first row's
    // label is INVISIBLE (4), so its space is kept.
    textView.setVisibility(!StringsKt.isBlank(row.getTitle()) && getLayoutPosition() != 0 ? 0 : 4);
    ItemListAdapter adapter = createAdapter();
    List list = row.getItems();
    ArrayList oldList = adapter.items;
    // Nothing happens when the new list is null or empty and the current list is also empty;
    // otherwise the branches below choose between refreshing and doing nothing.
    if (
      list != null &&
      !list.isEmpty() ||
      !oldList.isEmpty()
     ) {
      if (
        list != null &&
        !list.isEmpty()
       ) {
        // Item-by-item comparison only makes sense for lists of equal size
        if (!oldList.isEmpty() && oldList.size() == list.size()) {
          int i = 0;
          for (Object obj : oldList) {
            int i2 = i + 1;
            if (i < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            // Items are compared position by position through adapter.l(...). The first mismatch
            // replaces the whole list and notifies once; if every position matches, the adapter is
            // left untouched. Example: old [A,B] and new [A,C] refresh at index 1, while new [A,B]
            // causes no refresh.
            if (!Intrinsics.areEqual(adapter.l(obj), adapter.l(list.get(i)))) {
              oldList.clear();
              oldList.addAll(list);
              adapter.notifyDataSetChanged();
              break;
            }
            i = i2;
          }
        } else {
          oldList.clear();
          oldList.addAll(list);
          adapter.notifyDataSetChanged();
        }
      } else {
        // A null or empty new list against a non-empty current list clears the adapter.
        oldList.clear();
        adapter.notifyDataSetChanged();
      }
    }
    if (isSelectable()) {
      View view2 = getBinding().divider;
      Intrinsics.checkNotNullExpressionValue(view2, "divider");
      onSelectionOverlayShown(view2);
    } else {
      View view3 = getBinding().divider;
      Intrinsics.checkNotNullExpressionValue(view3, "divider");
      view3.setVisibility(8);
    }
  }

  abstract public DpadViewBindingBase getBinding();

  public boolean isSelectable() {
    return selectable;
  }

  public boolean isLoopable() {
    return loopable;
  }

  abstract public ItemListAdapter createAdapter();

  public ItemRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
    super(binding.getRoot());
    this.recyclerView = binding.recyclerView;
    Intrinsics.checkNotNullExpressionValue(binding.recyclerView, "recyclerView");
    Intrinsics.checkNotNullParameter(fragment, "itemListener");
    this.fragment = fragment;
    this.adapter = new FadeAnimator(binding.getRoot());
    this.loopable = true;
    this.selectable = true;
    this.decorations = CollectionsKt.listOf(new SubPositionAlignment(0, 0.5F, true, false, false, binding.recyclerView.getId(), binding.recyclerView.getId()));
    // The width is read through a supplier rather than captured here, so the value used follows
    // the list's width at the time of the call instead of at construction.
    DpadRecyclerConfigurer.configureRecyclerView(binding.recyclerView, () -> binding.recyclerView.getWidth() / 2, 12);
    // isLoopable() and createAdapter() run during this super-constructor, before any subclass
    // field initialisers, so overrides must not rely on subclass fields. With the base loopable of
    // true, MIN_MAX is used.
    binding.recyclerView.setLoopDirection(isLoopable() ? DpadLoopDirection.MIN_MAX : DpadLoopDirection.NONE);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setAdapter(createAdapter());
  }
}
