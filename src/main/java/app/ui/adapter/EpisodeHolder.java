/*
 * Holds one episode row's binding plus the owning adapter, which the bind uses to reach
 * defaultEpisode and to build the row's click listener.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEpisodeBinding;

public final class EpisodeHolder extends RecyclerView.ViewHolder {
   public final EpisodeAdapter adapter;
   public final ItemEpisodeBinding binding;

   public EpisodeHolder(EpisodeAdapter adapter, ItemEpisodeBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
