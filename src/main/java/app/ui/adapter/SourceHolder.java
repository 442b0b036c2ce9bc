/*
 * Holds the inflated button binding for one chunk row; SourceAdapter sets its text, styling and
 * click listener on each bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemEpisodeChunkBinding;

public final class SourceHolder extends RecyclerView.ViewHolder {
   public final ItemEpisodeChunkBinding binding;

   public SourceHolder(ItemEpisodeChunkBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
