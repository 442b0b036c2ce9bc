package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemEpisodeChunkBinding;

public final class SourceHolder extends q0_2 {
   /**
    * Kept so the bind step can reach the row's button directly.
    */
   public final ItemEpisodeChunkBinding binding;

   public SourceHolder(ItemEpisodeChunkBinding binding) {
      super(binding.g);
      this.binding = binding;
   }
}
