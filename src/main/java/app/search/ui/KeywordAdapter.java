package app.search.ui;

import app.binding.TextBindingBase;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;

import M1.H;
import M1.q0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Binds plain strings; each holder gets the shared LoadingHolder on bind and loses it on recycle.
 */
public final class KeywordAdapter extends H {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(24);
    public final LoadingHolder listener;

    public KeywordAdapter(LoadingHolder loadingHolder) {
        super(DIFF_CALLBACK);
        this.listener = loadingHolder;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) viewHolder;
        Object item = m(position);
        g7.i_2.e(item, "getItem(...)");
        String str = (String) item;
        keywordViewHolder.binding.text.setText(str);
        keywordViewHolder.listener = this.listener;
        // The click listener sits on the text view, not on the item's root view as in the other
        // adapters.
        keywordViewHolder.binding.text.setOnClickListener(new ItemClickListener(14, keywordViewHolder, str));
    }

    @Override
    public final void k(q0_2 viewHolder) {
        KeywordViewHolder keywordViewHolder = (KeywordViewHolder) viewHolder;
        g7.i_2.f(keywordViewHolder, "holder");
        keywordViewHolder.listener = null;
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int zeroId = TextBindingBase.zeroId;
        TextBindingBase textBindingBase = (TextBindingBase) U.b_2.b(inflater, 2131558515, viewGroup, false);
        g7.i_2.e(textBindingBase, "inflate(...)");
        return new KeywordViewHolder(textBindingBase);
    }
}
