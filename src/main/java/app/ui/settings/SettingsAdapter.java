package app.ui.settings;

import app.binding.SelectionSettingsBinding;

import app.movie.model.Subtitle;

import app.playlist.IndexedClickListener;

import app.castdetail.ItemDiffCallback;

import M1.H;
import M1.q0_2;

import f7.Function1;

import g7.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvibex.android.tv.R;

public final class SettingsAdapter extends H {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(27);
    /**
     * This starts at 0, so the first row shows as selected until a language matches.
     */
    public int selectedIndex;
    public final Function1 onItemClick;

    public SettingsAdapter(Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    public final void onBindViewHolder(q0_2 baseViewHolder, int i) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) baseViewHolder;
        Object item = this.getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Subtitle subtitle = (Subtitle) item;
        SelectionSettingsBinding binding = settingsViewHolder.binding;
        binding.settings.setText(subtitle.lang);
        // A row is marked selected only when its adapter position equals selectedIndex.
        binding.settings.setState(settingsViewHolder.adapter.selectedIndex == settingsViewHolder.f());
        settingsViewHolder.itemView.setOnClickListener(new IndexedClickListener(settingsViewHolder.adapter, subtitle, settingsViewHolder, 7));
    }

    public final q0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectionSettingsBinding binding = (SelectionSettingsBinding) U.b_2.b(LayoutInflater.from(viewGroup.getContext()), R.layout.selection_settings, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SettingsViewHolder(this, binding);
    }

    /**
     * Selects the first subtitle whose langCode equals the argument and returns its index. With no
     * match it returns 0 and leaves the selection unchanged.
     */
    public final int selectByLangCode(String langCode) {
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Iterable currentList = ((M1.e_2) e).f;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        int index = 0;
        for (Object next : currentList) {
            int i3 = index + 1;
            // The index can only go negative through int overflow, and this branch then ends by
            // throwing.
            if (index < 0) {
                R6.n_2.Q();
                throw null;
            }
            if (langCode.equals(((Subtitle) next).langCode)) {
                int lastSepIndex = this.selectedIndex;
                this.selectedIndex = index;
                // Both rows are notified, so the old row clears its mark and the new row shows it.
                this.notifyItemChanged(lastSepIndex);
                this.notifyItemChanged(index);
                return index;
            }
            index = i3;
        }
        return 0;
    }
}
