/*
 * Row holder for SettingsAdapter that keeps the inflated row binding and the adapter that created
 * it, so binding code can read the adapter's selected index.
 */
package app.ui.settings;


import androidx.recyclerview.widget.RecyclerView;

import app.binding.SelectionSettingsBinding;


public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final SelectionSettingsBinding binding;
    public final SettingsAdapter adapter;

    public SettingsViewHolder(SettingsAdapter adapter, SelectionSettingsBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
