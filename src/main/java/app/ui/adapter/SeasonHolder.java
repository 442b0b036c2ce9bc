package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemSeasonBinding;

public final class SeasonHolder extends q0_2 {
   /**
    * Kept so the bind step can read selectedSeason and the listener.
    */
   public final SeasonAdapter adapter;
   public final ItemSeasonBinding binding;

   public SeasonHolder(SeasonAdapter adapter, ItemSeasonBinding binding) {
      super(binding.g);
      this.adapter = adapter;
      this.binding = binding;
   }
}
