/*
 * Holds the inflated selection-row binding; SelectionAdapter sets every label, state and listener
 * when it binds the row.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemSelectionBinding;

public final class SelectionHolder extends RecyclerView.ViewHolder {
   public final ItemSelectionBinding binding;

   public SelectionHolder(ItemSelectionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
