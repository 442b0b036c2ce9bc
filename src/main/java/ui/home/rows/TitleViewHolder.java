/*
 * Holds a TextBinding and uses its root view as the holder's item view.
 */
package ui.home.rows;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public TitleViewHolder(TextBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
    }
}
