package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemSpeedBinding;

public final class SpeedHolder extends q0_2 {
   /**
    * Kept so the bind step can reach the adapter and the row views.
    */
   public final SpeedAdapter adapter;
   public final ItemSpeedBinding binding;

   public SpeedHolder(SpeedAdapter adapter, ItemSpeedBinding binding) {
      super(binding.g);
      this.adapter = adapter;
      this.binding = binding;
   }
}
