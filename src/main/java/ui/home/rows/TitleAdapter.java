package ui.home.rows;

import app.binding.TextBinding;

import M1.H;
import M1.q0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.castdetail.ItemDiffCallback;

/**
 * Shows one text per item. Every item must be a CharSequence.
 */
public final class TitleAdapter extends H {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(4);

    public TitleAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final q0_2 g(ViewGroup parent, int viewType) {
        return new TitleViewHolder((TextBinding) U.b_2.b(LayoutInflater.from(parent.getContext()), 2131558505, parent, false));
    }

    @Override
    public final void f(q0_2 holder, int position) {
        TitleViewHolder viewHolder = (TitleViewHolder) holder;
        TextBinding binding = viewHolder.binding;
        // A non-CharSequence item throws ClassCastException here.
        binding.textView.setText((CharSequence) m(position));
    }
}
