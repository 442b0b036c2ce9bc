/*
 * Holds a topic item's text binding and the TopicClickReference that TopicAdapter sets on each
 * bind and clears when the view is recycled.
 */
package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractTextViewsBinding;



public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final AbstractTextViewsBinding binding;
    public TopicClickReference topicClickListener;

    public TopicViewHolder(AbstractTextViewsBinding abstractTextViewsBinding) {
        super(abstractTextViewsBinding.getRoot());
        this.binding = abstractTextViewsBinding;
    }
}
