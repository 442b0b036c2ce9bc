/*
 * Holds one track row's binding; TrackAdapter sets its styling, icon, text and click listener on
 * each bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTrackBinding;

public final class TrackHolder extends RecyclerView.ViewHolder {
   public final ItemTrackBinding binding;

   public TrackHolder(ItemTrackBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
