package app.ui.settings;

import androidx.databinding.DataBindingUtil;

import app.binding.SelectionSettingsBinding;

import app.movie.model.Subtitle;

import app.castdetail.ItemDiffCallback;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvibex.android.tv.R;

/**
 * List adapter of subtitle languages that draws one row per Subtitle and highlights the row at
 * selectedIndex. selectByLangCode moves that highlight to a language code and returns the row;
 * clicks go through a per-row listener built with the adapter, the subtitle and its holder.
 */
public final class SettingsAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(27);
    /**
     * Starts at 0, so the first row is shown as selected until a language is matched.
     */
    public int selectedIndex;
    public final Function1 onItemClick;

    public SettingsAdapter(Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) baseViewHolder;
        Object item = this.getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Subtitle subtitle = (Subtitle) item;
        SelectionSettingsBinding binding = settingsViewHolder.binding;
        binding.settings.setText(subtitle.lang);
        // The row is drawn as selected only when its current adapter position equals
        // selectedIndex.
        binding.settings.setState(settingsViewHolder.adapter.selectedIndex == settingsViewHolder.getBindingAdapterPosition());
        settingsViewHolder.itemView.setOnClickListener(new SettingsRowClickListener(settingsViewHolder.adapter, subtitle, settingsViewHolder));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectionSettingsBinding binding = (SelectionSettingsBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_subtitle_language_hoz, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SettingsViewHolder(this, binding);
    }

    /**
     * Scans the current list for the first subtitle with this code. On a match it stores the new
     * index and refreshes both the old and the new rows, so the previous highlight is cleared; for
     * example, with row 2 selected and a match at row 5, rows 2 and 5 are rebound and 5 is
     * returned. With no match or an empty list it returns 0 and leaves selectedIndex unchanged.
     */
    public final int selectByLangCode(String langCode) {
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        Iterable currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        int index = 0;
        for (Object next : currentList) {
            int i3 = index + 1;
            // A negative index means the int counter has overflowed, which is reported as an
            // error.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (langCode.equals(((Subtitle) next).langCode)) {
                int lastSepIndex = this.selectedIndex;
                this.selectedIndex = index;
                this.notifyItemChanged(lastSepIndex);
                this.notifyItemChanged(index);
                return index;
            }
            index = i3;
        }
        return 0;
    }
}
