/*
 * Lists EpisodeType tracks as buttons, styles the ones whose isSelected flag is set, and labels
 * each with its title, plus its last episode number when that is positive. The icons follow the
 * same type mapping as OptionAdapter. Each button's click listener is built with the binding, the
 * item, the adapter and the holder.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemTrackBinding;
import kotlin.jvm.functions.Function1;
import app.playlist.IndexedClickListener;
import app.movie.model.EpisodeType;
import app.util.EpisodeFormatter;

import androidx.core.content.ContextCompat;
import com.lanvibex.android.tv.view.ro.RoButton;

public final class TrackAdapter extends ListAdapter {
   /**
    * Callback from the constructor; not read in this class.
    */
   public final Function1 listener;

   public TrackAdapter(Function1 listener) {
      // Shares OptionAdapter's diff callback, since both lists hold EpisodeType items.
      super(OptionAdapter.diffCallback);
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemTrackBinding binding = (ItemTrackBinding) DataBindingUtil.inflate(inflater, 2131558500, parent, false);
      return new TrackHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      TrackHolder holder = (TrackHolder) viewHolder;
      ItemTrackBinding binding = holder.binding;
      EpisodeType item = (EpisodeType) getItem(position);
      // Selection comes from each item's own flag rather than a stored index, so several rows can
      // be highlighted at once. Both branches set the foreground and the text color, so recycled
      // buttons do not keep earlier styling.
      if (item.isSelected) {
         RoButton button = binding.button;
         View root = binding.getRoot();
         button.setForeground(root.getContext().getDrawable(2131230897));
         button.setTextColor(ContextCompat.getColorStateList(root.getContext(), 2131099754));
         EpisodeFormatter.applyTextColor(button, ContextCompat.getColorStateList(root.getContext(), 2131099754));
      } else {
         binding.button.setForeground(null);
         EpisodeFormatter.applyTextColor(binding.button, ContextCompat.getColorStateList(binding.getRoot().getContext(), 2131099747));
      }

      int icon;
      // Type 2 has its own icon, 3 and 4 share one, and any other type gets the default.
      switch(item.type) {
      case 2:
         icon = 2131231116;
         break;
      case 3:
      case 4:
         icon = 2131231147;
         break;
      default:
         icon = 2131231143;
      }

      RoButton button = binding.button;
      button.setIconStart(icon);
      // Built on every bind but dropped below when lastEp is not positive; for example, lastEp 3
      // shows the title with the formatted 3, while a NaN value, which fails the > 0 test, shows
      // the plain title.
      String label = button.getResources().getString(2131951756, item.title, EpisodeFormatter.format(Float.valueOf(item.lastEp)));
      // Only show the formatted label when the track has a positive value
      button.setText(!(item.lastEp > 0.0F) ? item.title : label);
      button.setOnClickListener(new IndexedClickListener(binding, item, this, holder, 5));
   }
}
