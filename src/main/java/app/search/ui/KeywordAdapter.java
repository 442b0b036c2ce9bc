/*
 * Shows keyword strings as clickable text cells in a ListAdapter compared by an ItemDiffCallback
 * built with 24. Each bind copies the adapter's KeyboardClickCallback onto the holder, and the
 * click lambda reads it from there to pass the string to the fragment's onItemKeyboardClick.
 * onViewRecycled clears the holder's copy, so a recycled holder ignores clicks until it is bound
 * again.
 */
package app.search.ui;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.TextBindingBase;
import app.castdetail.ItemDiffCallback;


import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class KeywordAdapter extends ListAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);
    public final KeyboardClickCallback listener;

    public KeywordAdapter(KeyboardClickCallback loadingHolder) {
        super(DIFF_CALLBACK);
        this.listener = loadingHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Items must be strings; any other type throws ClassCastException here.
        String str = (String) item;
        keywordViewHolder.binding.text.setText(str);
        keywordViewHolder.listener = this.listener;
        // The click listener sits on the text view, not on the item's root view as in the other
        // adapters.
        // Without a listener the key press is dropped.
        keywordViewHolder.binding.text.setOnClickListener(v -> {
            KeyboardClickCallback keyboardClickCallback = keywordViewHolder.listener;
            if (keyboardClickCallback != null) {
                keyboardClickCallback.fragment.onItemKeyboardClick(str);
            }
        });
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(keywordViewHolder, "holder");
        // Clearing drops the holder's reference to the callback and its fragment while the view
        // waits in the pool.
        keywordViewHolder.listener = null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int zeroId = TextBindingBase.NONE;
        // Inflates layout 2131558515 unattached and wraps it in a KeywordViewHolder.
        TextBindingBase textBindingBase = (TextBindingBase) DataBindingUtil.inflate(inflater, 2131558515, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(textBindingBase, "inflate(...)");
        return new KeywordViewHolder(textBindingBase);
    }
}
