/*
 * Lists SelectableItem choices, such as quality, subtitle size, subtitle position or a number, as
 * selection rows whose label depends on the value's type. A click marks every item whose value
 * equals the clicked one, tells onSelected, then rebinds all rows. selectItem applies the same
 * marking without the callback and returns an index. Selection lives in the items' own selected
 * flags, which change in place rather than through a newly submitted list.
 */
package app.ui.adapter;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

import app.binding.ItemSelectionBinding;
import app.castdetail.ItemDiffCallback;
import app.movie.model.SelectableItem;
import app.state.Quality;
import app.state.SubPosition;
import app.state.SubSize;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SelectionAdapter extends ListAdapter {
   /**
    * Stored from the constructor; not read in this class.
    */
   public final boolean autoEnabled;
   /**
    * Receives the clicked row's raw value after the flags have changed.
    */
   public final Function1 onSelected;
   /**
    * Height shown in the AUTO label while that row is selected; null, or a value of 0 or less,
    * falls back to the plain label.
    */
   public Integer autoHeight;

   public SelectionAdapter(boolean autoEnabled, Function1 onSelected) {
      // Each adapter gets its own diff callback instance, unlike the shared static ones elsewhere.
      super(new ItemDiffCallback(19));
      this.autoEnabled = autoEnabled;
      this.onSelected = onSelected;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemSelectionBinding binding = (ItemSelectionBinding) DataBindingUtil.inflate(inflater, 2131558531, parent, false);
      return new SelectionHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SelectionHolder holder = (SelectionHolder) viewHolder;
      SelectableItem item = (SelectableItem) getItem(position);
      ItemSelectionBinding binding = holder.binding;
      RoSelectionSettings selection = binding.selection;
      View root = binding.getRoot();
      // Set on every bind so a recycled row shows this item's flag.
      selection.setState(item.selected);
      Object value = item.value;
      String label;
      if (value instanceof Quality) {
         if (value == Quality.AUTO) {
            Integer height = this.autoHeight;
            // For example, a selected AUTO row with autoHeight 1080 fills 1080 into the formatted
            // string, while an unselected AUTO row or autoHeight 0 uses the plain string.
            if (item.selected && height != null && height.intValue() > 0) {
               label = root.getResources().getString(2131951762, height);
            } else {
               label = root.getResources().getString(2131951863);
            }
         } else if (value == Quality.QUHD) {
            label = root.getResources().getString(2131951862);
         } else if (value == Quality.UHD) {
            label = root.getResources().getString(2131951861);
         } else if (value == Quality.QHD) {
            label = root.getResources().getString(2131951860);
         } else if (value == Quality.FHD) {
            label = root.getResources().getString(2131951864);
         } else if (value == Quality.HD) {
            label = root.getResources().getString(2131951865);
         } else if (value == Quality.SDP) {
            label = root.getResources().getString(2131951867);
         } else {
            // A Quality constant without a branch here throws NoWhenBranchMatchedException, so each new
            // constant needs its own label.
            if (value != Quality.SD) {
               throw new NoWhenBranchMatchedException();
            }

            label = root.getResources().getString(2131951866);
         }
      } else if (value instanceof SubSize) {
         // SubSize rows send right-arrow focus to a fixed view id; SubPosition rows below send
         // left focus to another one.
         root.setNextFocusRightId(2131362044);
         Resources resources = root.getResources();
         int resId;
         if (value == SubSize.VERY_SMALL) {
            resId = 2131951923;
         } else if (value == SubSize.SMALL) {
            resId = 2131951892;
         } else if (value == SubSize.NORMAL) {
            // SubSize.NORMAL and SubPosition.NORMAL share this string resource.
            resId = 2131951845;
         } else if (value == SubSize.LARGE) {
            resId = 2131951819;
         } else if (value == SubSize.VERY_LARGE) {
            resId = 2131951921;
         } else {
            // A SubSize constant without a branch throws NoWhenBranchMatchedException.
            if (value != SubSize.SUPER_LARGE) {
               throw new NoWhenBranchMatchedException();
            }

            resId = 2131951905;
         }

         label = resources.getString(resId);
      } else if (value instanceof SubPosition) {
         root.setNextFocusLeftId(2131362045);
         Resources resources = root.getResources();
         int resId;
         if (value == SubPosition.VERY_LOW) {
            resId = 2131951922;
         } else if (value == SubPosition.LOW) {
            resId = 2131951827;
         } else if (value == SubPosition.NORMAL) {
            resId = 2131951845;
         } else if (value == SubPosition.HIGH) {
            resId = 2131951812;
         } else {
            // A SubPosition constant without a branch throws NoWhenBranchMatchedException.
            if (value != SubPosition.VERY_HIGH) {
               throw new NoWhenBranchMatchedException();
            }

            resId = 2131951920;
         }

         label = resources.getString(resId);
      } else if (value instanceof Float) {
         // The float is printed and ".0" is removed before it goes into a formatted string, so 1.0
         // shows as "1" and 1.25 as "1.25".
         label = root.getResources().getString(2131951767, StringsKt.replace(String.valueOf(((Number)value).floatValue()), ".0", "", false));
      } else {
         // Any other type is shown through its toString().
         label = value.toString();
      }

      selection.setText(label);
      // The click passes the raw value, not the row index. Only items whose value equals it
      // become selected; the callback runs after the flags change, then every row is rebound.
      selection.setOnClickListener(v -> {
         // The lambda captures the value bound here; when the row is recycled, the next bind
         // replaces the listener.
         for (Object element : getCurrentList()) {
            SelectableItem selectableItem = (SelectableItem) element;
            selectableItem.selected = Intrinsics.areEqual(value, selectableItem.value);
         }
         onSelected.invoke(value);
         notifyItemRangeChanged(0, getItemCount(), null);
      });
   }

   // Marks the entry matching the given value as selected and returns its index
   public final int selectItem(Object item) {
      Iterable currentList = getCurrentList();
      // Stays 0 when nothing matches, which gives the same result as a match at index 0.
      int selectedIndex = 0;
      int index = 0;

      for(Object element : currentList) {
         int next = index + 1;
         SelectableItem selectionItem = (SelectableItem)element;
         // Assigns each flag and tests it in one step, so every equal entry is selected and the
         // last one's index wins; for example, values [A, B, B] with B give flags false, true,
         // true and return 2.
         if (selectionItem.selected = Objects.equals(selectionItem.value, item)) {
            selectedIndex = index;
         }

         index = next;
      }

      int count = this.getItemCount();
      // Unlike a click, this does not call onSelected; the rows are only rebound.
      this.notifyItemRangeChanged(0, count, null);
      return selectedIndex;
   }
}
