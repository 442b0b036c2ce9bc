package app.playlist;


import app.binding.ItemMenuBinding;


/**
 * Keeps the ItemMenuBinding so onBind can reach the menu view.
 */
public final class MenuViewHolder extends q0_2 {
    public final ItemMenuBinding binding;

    public MenuViewHolder(ItemMenuBinding itemMenuBinding) {
        super(itemMenuBinding.g);
        this.binding = itemMenuBinding;
    }
}
