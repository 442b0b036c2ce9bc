package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemEpisodeBinding;

public final class EpisodeHolder extends q0_2 {
   /**
    * Kept so bind and click can reach the adapter's defaultEpisode and listener.
    */
   public final EpisodeAdapter adapter;
   public final ItemEpisodeBinding binding;

   public EpisodeHolder(EpisodeAdapter adapter, ItemEpisodeBinding binding) {
      super(binding.g);
      this.adapter = adapter;
      this.binding = binding;
   }
}
