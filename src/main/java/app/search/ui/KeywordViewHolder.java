/*
 * Keeps a keyword text binding and the click callback that KeywordAdapter sets on bind and nulls
 * on recycle.
 */
package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextBindingBase;



public final class KeywordViewHolder extends RecyclerView.ViewHolder {
    public final TextBindingBase binding;
    public KeyboardClickCallback listener;

    public KeywordViewHolder(TextBindingBase textBindingBase) {
        super(textBindingBase.getRoot());
        this.binding = textBindingBase;
    }
}
