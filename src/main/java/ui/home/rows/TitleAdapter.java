/*
 * Shows a list of plain text items, one TextBinding per entry, with list diffs from a shared
 * ItemDiffCallback.
 */
package ui.home.rows;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.castdetail.ItemDiffCallback;

public final class TitleAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);

    public TitleAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder((TextBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558505, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        TextBinding binding = viewHolder.binding;
        // Each item must be a CharSequence; anything else fails this cast.
        binding.textView.setText((CharSequence) getItem(position));
    }
}
