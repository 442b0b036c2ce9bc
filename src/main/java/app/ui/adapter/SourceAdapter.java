package app.ui.adapter;

import M1.H;
import M1.q0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemEpisodeChunkBinding;
import app.castdetail.ItemDiffCallback;
import app.events.ActionListener;
import app.playlist.IndexedClickListener;
import app.movie.model.Episode;

import com.google.android.gms.internal.measurement.B1_2;
import com.lanvibex.android.tv.view.ro.RoButton;

import java.util.List;

import local.EpisodeLabels;

import R6.m_2;

/**
 * Each item is a List of episodes shown as one button; the row at selectedIndex gets the
 * highlighted style.
 */
public final class SourceAdapter extends H {
   public final ActionListener listener;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(16);
   /**
    * Compared with the bind position; a row's style changes only when that row is bound again.
    */
   public int selectedIndex;

   public SourceAdapter(ActionListener listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final q0_2 g(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemEpisodeChunkBinding binding = (ItemEpisodeChunkBinding) U.b_2.b(inflater, 2131558498, parent, false);
      return new SourceHolder(binding);
   }

   @Override
   public final void f(q0_2 viewHolder, int position) {
      SourceHolder holder = (SourceHolder) viewHolder;
      ItemEpisodeChunkBinding binding = holder.binding;
      // Every item submitted to this adapter must be a List of Episode objects, or the casts below
      // throw.
      List item = (List) m(position);
      // Label the chunk with its first and last episode
      String start = EpisodeLabels.source((Episode) m_2.h0(item));
      String end = EpisodeLabels.source((Episode) m_2.p0(item));
      // Both branches set foreground and text colour, because a recycled holder keeps the previous
      // row's styling.
      if (position == this.selectedIndex) {
         View root = binding.g;
         binding.button.setForeground(root.getContext().getDrawable(2131230897));
         binding.button.setTextColor(B1_2.n(root.getContext(), 2131099754));
      } else {
         binding.button.setForeground(null);
         binding.button.setTextColor(B1_2.n(binding.g.getContext(), 2131099747));
      }

      RoButton button = binding.button;
      // Row 0 uses a different format string from later rows; both take the start and end labels.
      button.setText(button.getResources().getString(position == 0 ? 2131951754 : 2131951751, start, end));
      // A new listener is made on every bind so it captures this row's list and holder.
      binding.button.setOnClickListener(new IndexedClickListener(this, holder, item, 4));
   }
}
