package app.ui.settings;

import android.view.View;

import app.movie.model.Subtitle;

/**
 * A language row's click in the subtitle settings lists: the adapter's listener gets the subtitle,
 * then the mark moves from the old row to the clicked one. (The shared IndexedClickListener's
 * kind 7 did this; that class serves adapters of other screens that are not built.)
 */
public final class SettingsRowClickListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final Subtitle subtitle;
    public final SettingsViewHolder holder;

    public SettingsRowClickListener(SettingsAdapter adapter, Subtitle subtitle, SettingsViewHolder holder) {
        this.adapter = adapter;
        this.subtitle = subtitle;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(subtitle);
        int oldSelected = adapter.selectedIndex;
        adapter.selectedIndex = holder.getBindingAdapterPosition();
        adapter.notifyItemChanged(oldSelected);
        adapter.notifyItemChanged(adapter.selectedIndex);
    }
}
