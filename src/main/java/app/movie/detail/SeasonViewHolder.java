/*
 * Holds one playlist row binding and the SeasonAdapter that created it, so the bind code can reach
 * its click callback.
 */
package app.movie.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBaseBinding;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {

    public final SeasonAdapter adapter;

    public final TextPairBaseBinding binding;

    public SeasonViewHolder(SeasonAdapter adapter, TextPairBaseBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
