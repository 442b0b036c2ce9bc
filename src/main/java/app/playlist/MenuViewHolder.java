/*
 * Row holder for the playlist menu list. It keeps the inflated ItemMenuBinding so bind code can
 * reach the menu view directly.
 */
package app.playlist;


import androidx.recyclerview.widget.RecyclerView;


import app.binding.ItemMenuBinding;


public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public final ItemMenuBinding binding;

    public MenuViewHolder(ItemMenuBinding itemMenuBinding) {
        super(itemMenuBinding.getRoot());
        this.binding = itemMenuBinding;
    }
}
