package ui.home.rows;

import app.binding.TextBinding;

import M1.q0_2;

/**
 * Keeps the text binding so TitleAdapter can set text without looking views up.
 */
public final class TitleViewHolder extends q0_2 {
    public final TextBinding binding;

    public TitleViewHolder(TextBinding itemView) {
        super(itemView.g);
        binding = itemView;
    }
}
