/*
 * Shows episodes grouped into chunks, where each row is a List of SourceEpisode labelled with its
 * first and last episode. The row at selectedIndex gets a foreground drawable and a different text
 * color, and the first row uses its own label string. Each button's click listener is built with
 * the adapter, the holder and the chunk.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemEpisodeChunkBinding;
import app.castdetail.ItemDiffCallback;
import kotlin.jvm.functions.Function1;
import app.playlist.IndexedClickListener;
import app.movie.model.SourceEpisode;

import androidx.core.content.ContextCompat;
import com.lanvibex.android.tv.view.ro.RoButton;

import java.util.List;

import local.EpisodeLabels;

import kotlin.collections.CollectionsKt;

public final class SourceAdapter extends ListAdapter {
   public final Function1 listener;
   public static final ItemDiffCallback diffCallback = new ItemDiffCallback(16);
   /**
    * Index of the highlighted chunk, 0 until it is set; changing it does not rebind any rows by
    * itself.
    */
   public int selectedIndex;

   public SourceAdapter(Function1 listener) {
      super(diffCallback);
      this.listener = listener;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemEpisodeChunkBinding binding = (ItemEpisodeChunkBinding) DataBindingUtil.inflate(inflater, 2131558498, parent, false);
      return new SourceHolder(binding);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SourceHolder holder = (SourceHolder) viewHolder;
      ItemEpisodeChunkBinding binding = holder.binding;
      List item = (List) getItem(position);
      // Label the chunk with its first and last episode
      String start = EpisodeLabels.source((SourceEpisode) CollectionsKt.first(item));
      String end = EpisodeLabels.source((SourceEpisode) CollectionsKt.last(item));
      // Both branches set the foreground and the text color, so a recycled button loses any
      // earlier highlighting.
      if (position == this.selectedIndex) {
         View root = binding.getRoot();
         binding.button.setForeground(root.getContext().getDrawable(2131230897));
         binding.button.setTextColor(ContextCompat.getColorStateList(root.getContext(), 2131099754));
      } else {
         binding.button.setForeground(null);
         binding.button.setTextColor(ContextCompat.getColorStateList(binding.getRoot().getContext(), 2131099747));
      }

      RoButton button = binding.button;
      // For example, position 0 fills start and end into one string, while position 3 fills them
      // into the other.
      button.setText(button.getResources().getString(position == 0 ? 2131951754 : 2131951751, start, end));
      binding.button.setOnClickListener(new IndexedClickListener(this, holder, item, 4));
   }
}
