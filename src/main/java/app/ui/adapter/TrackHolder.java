package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemTrackBinding;

public final class TrackHolder extends q0_2 {
   /**
    * Kept so the bind step can reach the row's button directly.
    */
   public final ItemTrackBinding binding;

   public TrackHolder(ItemTrackBinding binding) {
      super(binding.g);
      this.binding = binding;
   }
}
