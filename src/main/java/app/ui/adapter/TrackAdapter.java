package app.ui.adapter;

import M1.H;
import M1.q0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemTrackBinding;
import app.events.ActionListener;
import app.playlist.IndexedClickListener;
import app.movie.model.MediaTrack;
import app.util.EpisodeFormatter;

import com.google.android.gms.internal.measurement.B1_2;
import com.lanvibex.android.tv.view.ro.RoButton;

public final class TrackAdapter extends H {
   public final ActionListener listener;

   public TrackAdapter(ActionListener listener) {
      // Shares OptionAdapter's diff callback, since both lists hold MediaTrack items.
      super(OptionAdapter.diffCallback);
      this.listener = listener;
   }

   @Override
   public final q0_2 g(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemTrackBinding binding = (ItemTrackBinding) U.b_2.b(inflater, 2131558500, parent, false);
      return new TrackHolder(binding);
   }

   @Override
   public final void f(q0_2 viewHolder, int position) {
      TrackHolder holder = (TrackHolder) viewHolder;
      ItemTrackBinding binding = holder.binding;
      MediaTrack item = (MediaTrack) m(position);
      // The else branch also clears the foreground so a recycled row loses an earlier highlight.
      if (item.selected) {
         RoButton button = binding.button;
         View root = binding.g;
         button.setForeground(root.getContext().getDrawable(2131230897));
         button.setTextColor(B1_2.n(root.getContext(), 2131099754));
         // Selected rows get the colour through both setTextColor and applyTextColor; unselected
         // rows only through applyTextColor.
         EpisodeFormatter.applyTextColor(button, B1_2.n(root.getContext(), 2131099754));
      } else {
         binding.button.setForeground(null);
         EpisodeFormatter.applyTextColor(binding.button, B1_2.n(binding.g.getContext(), 2131099747));
      }

      int icon;
      // Keep in step with the icon mapping in OptionAdapter.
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
      String label = button.getResources().getString(2131951756, item.title, EpisodeFormatter.format(Float.valueOf(item.value)));
      // Only show the formatted label when the track has a positive value
      button.setText(!(item.value > 0.0F) ? item.title : label);
      // Rebuilt per bind so the click carries this row's item and holder.
      button.setOnClickListener(new IndexedClickListener(binding, item, this, holder, 5));
   }
}
