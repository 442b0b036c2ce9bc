package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSeasonBinding;

public final class SeasonHolder extends RecyclerView.ViewHolder {
   /**
    * Kept so the bind step can read selectedSeason and the listener.
    */
   public final SeasonAdapter adapter;
   public final ItemSeasonBinding binding;

   public SeasonHolder(SeasonAdapter adapter, ItemSeasonBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
