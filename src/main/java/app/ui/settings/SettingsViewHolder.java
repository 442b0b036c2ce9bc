package app.ui.settings;

import app.binding.SelectionSettingsBinding;

import M1.q0_2;

/**
 * Keeps the adapter so that binding can read its selectedIndex.
 */
public final class SettingsViewHolder extends q0_2 {
    public final SelectionSettingsBinding binding;
    public final SettingsAdapter adapter;

    public SettingsViewHolder(SettingsAdapter adapter, SelectionSettingsBinding binding) {
        // The binding's root view becomes the item view.
        super(binding.g);
        this.adapter = adapter;
        this.binding = binding;
    }
}
