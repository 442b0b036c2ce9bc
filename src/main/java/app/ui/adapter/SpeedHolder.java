/*
 * Keeps the owning SpeedAdapter and the inflated speed-row binding together, with the binding's
 * root as the row view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSpeedBinding;

public final class SpeedHolder extends RecyclerView.ViewHolder {
   public final SpeedAdapter adapter;
   public final ItemSpeedBinding binding;

   public SpeedHolder(SpeedAdapter adapter, ItemSpeedBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
