/*
 * Lists EpisodeType options as checkable buttons, each with an icon picked by the item's type.
 * Each OptionHolder gets the click callback once, when it is created, and every bind stores the
 * current item on the holder.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CheckableButtonBinding;
import app.castdetail.ItemDiffCallback;
import app.movie.model.EpisodeType;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class OptionAdapter extends ListAdapter {
   public final Function1 listener;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(17);

   public OptionAdapter(Function1 listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      CheckableButtonBinding binding = (CheckableButtonBinding) DataBindingUtil.inflate(inflater, 2131558495, parent, false);
      return new OptionHolder(binding, this.listener);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      OptionHolder holder = (OptionHolder) viewHolder;
      EpisodeType item = (EpisodeType) getItem(position);
      View itemView = holder.itemView;
      CheckableButtonBinding binding = holder.binding;
      String title = item.title;
      // Reassigned on each bind, because the click listener was given the holder, not an item.
      holder.item = item;
      int iconRes;
      // Type 2 has its own icon, 3 and 4 share one, and any other value gets the default.
      switch(item.type) {
      case 2:
         iconRes = 2131231116;
         break;
      case 3:
      case 4:
         iconRes = 2131231147;
         break;
      default:
         iconRes = 2131231143;
      }

      binding.checkableButton.setIconStart(iconRes);
      // A title equal to one string resource is shown as another; any other title, null included,
      // passes through unchanged.
      if (Objects.equals(title, itemView.getContext().getString(2131951898))) {
         title = itemView.getContext().getString(2131951906);
      }

      binding.checkableButton.setText(title);
   }
}
