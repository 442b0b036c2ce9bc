package app.ui.adapter;

import M1.q0_2;

import app.binding.ItemSelectionBinding;

public final class SelectionHolder extends q0_2 {
   /**
    * Kept so the bind step can reach the selection view directly.
    */
   public final ItemSelectionBinding binding;

   public SelectionHolder(ItemSelectionBinding binding) {
      super(binding.g);
      this.binding = binding;
   }
}
